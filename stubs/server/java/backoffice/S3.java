// Stand-in for the company's back office (BC 2 / BC 3), used for runs and tests of the app; not the real service.
// The S3 storage of outlet images (a DigitalOcean Space for the app's BC 2 image download), served by S3Proxy
// (org.gaul:s3proxy, a test dependency) from memory: it holds the outlet images the app uploaded, under the bucket
// and object key that the attachment lists name, and checks the app's presigned URLs against its placeholder keys.
package backoffice;

import org.gaul.s3proxy.AuthenticationType;
import org.gaul.s3proxy.S3Proxy;
import org.jclouds.ContextBuilder;
import org.jclouds.blobstore.BlobStore;
import org.jclouds.blobstore.BlobStoreContext;

import java.net.URI;

final class S3 {
    static final String BUCKET = "som-attachment";
    private final BlobStore blobs = ContextBuilder.newBuilder("transient").build(BlobStoreContext.class).getBlobStore();
    private final S3Proxy proxy;

    S3() {
        blobs.createContainerInLocation(null, BUCKET);
        proxy = S3Proxy.builder().blobStore(blobs).endpoint(URI.create("http://127.0.0.1:0"))
                .awsAuthentication(AuthenticationType.AWS_V2_OR_V4, "YOUR_ACCESS_KEY", "YOUR_SECRET_KEY").build();
        try {
            proxy.start();
            while (!"STARTED".equals(proxy.getState())) Thread.sleep(10);
        } catch (Exception e) {
            throw new IllegalStateException("S3 stand-in could not start", e);
        }
    }

    void put(String key, byte[] data) {
        blobs.putBlob(BUCKET, blobs.blobBuilder(key).payload(data).build());
    }

    String url() {
        return "http://127.0.0.1:" + proxy.getPort();
    }

    void stop() {
        try {
            proxy.stop();
        } catch (Exception ignored) {
        }
    }
}
