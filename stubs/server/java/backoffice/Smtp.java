// Stand-in for the company's back office (BC 2 / BC 3), used for runs and tests of the app; not the real service.
// The support mail server that the app's "send database" (utils/UploadDbUtils) mails to, served by GreenMail
// (com.icegreen:greenmail, a test dependency) from memory on 127.0.0.1: it accepts the app's sender login with its
// placeholder password and keeps every mail it receives.
package backoffice;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import jakarta.mail.internet.MimeMessage;

import java.util.List;

final class Smtp {
    private final GreenMail mail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());

    Smtp() {
        mail.setUser("sender@company.example", "YOUR_SMTP_PASSWORD");
        mail.start();
    }

    int port() {
        return mail.getSmtp().getPort();
    }

    List<MimeMessage> received() {
        return List.of(mail.getReceivedMessages());
    }

    void stop() {
        mail.stop();
    }
}
