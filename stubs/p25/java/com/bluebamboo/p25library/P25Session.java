/*
 * Stand-in for the Blue Bamboo P25 printer library (a vendor jar that no registry serves).
 * The P25 is a Bluetooth printer, a device: this stand-in keeps what is sent to it, so that a run
 * can read the printed text, and answers the app's listeners the way a printer would.
 * Only the members that the app calls are here.
 */
package com.bluebamboo.p25library;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class P25Session {
    public interface SessionListener {
        void onConnected();

        void onConnectFailed();

        void onDisconnected();
    }

    public interface PrintingResponseListener {
        void onFinishedResponse();

        void onFailedResponse();
    }

    public interface BmpPrintingResponseListener extends PrintingResponseListener {
    }

    public interface FeedLineResponseListener extends PrintingResponseListener {
    }

    public interface LinearBarcodePrintingResponseListener extends PrintingResponseListener {
    }

    public interface PDF417BarcodePrintingResponseListener extends PrintingResponseListener {
    }

    public interface MagneticCardResponseListener {
        void onReadFailedResponse();

        void onReadPlainTextCardRecord(MagneticCardRecord cardRecord);

        void onReadEncryptedCardRecord(MagneticCardRecord cardRecord);
    }

    private static final P25Session INSTANCE = new P25Session();

    private final List<String> printed = new ArrayList<>();
    private final List<Bitmap> printedImages = new ArrayList<>();
    private volatile boolean connected;
    private SessionListener sessionListener;
    private PrintingResponseListener printingListener;
    private BmpPrintingResponseListener bmpPrintingListener;

    public static P25Session getInstance() {
        return INSTANCE;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public void setPrintingResponseListener(PrintingResponseListener listener) {
        printingListener = listener;
    }

    public void setBmpPrintingResponseListener(BmpPrintingResponseListener listener) {
        bmpPrintingListener = listener;
    }

    public void setFeedLineResponseListener(FeedLineResponseListener listener) {
    }

    public void setLinearBarcodePrintingResponseListener(LinearBarcodePrintingResponseListener listener) {
    }

    public void setPDF417BarcodePrintingResponseListener(PDF417BarcodePrintingResponseListener listener) {
    }

    public void setMagneticCardResponseListener(MagneticCardResponseListener listener) {
    }

    /** Connects to the printer at a Bluetooth address; an empty address fails. */
    public void ConnectToPrinter(String address) {
        connected = address != null && !address.isEmpty();
        if (sessionListener != null) {
            if (connected) {
                sessionListener.onConnected();
            } else {
                sessionListener.onConnectFailed();
            }
        }
    }

    public void DisconnectFromPrinter() {
        connected = false;
        if (sessionListener != null) {
            sessionListener.onDisconnected();
        }
    }

    /** What the printer has printed so far, one entry per printData call. */
    public synchronized List<String> getPrinted() {
        return new ArrayList<>(printed);
    }

    /** The images printed so far. */
    public synchronized List<Bitmap> getPrintedImages() {
        return new ArrayList<>(printedImages);
    }

    synchronized void print(String text, int fontSize) {
        if (connected) {
            printed.add(text == null ? "" : text);
        }
        answer(printingListener);
    }

    public synchronized void printBitmap(Bitmap bitmap) {
        if (connected) {
            printedImages.add(bitmap);
        }
        answer(bmpPrintingListener);
    }

    /** A printer that is not connected prints nothing and reports the failure. */
    private void answer(PrintingResponseListener listener) {
        if (listener == null) {
            return;
        }
        if (connected) {
            listener.onFinishedResponse();
        } else {
            listener.onFailedResponse();
        }
    }
}
