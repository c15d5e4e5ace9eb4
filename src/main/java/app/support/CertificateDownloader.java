/*
 * An AsyncTask that, on a background thread, copies the bytes at certificateUrl into outputFile in
 * 1024-byte chunks. It returns the file on success and null when opening, reading or writing
 * throws. The try-with-resources closes both streams on every exit.
 */
package app.support;

import android.content.Context;
import android.os.AsyncTask;

import app.callbacks.DownloadListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

public class CertificateDownloader extends AsyncTask<Void, Void, File> {
    public String certificateUrl = "https://cert-bucket.example/app.crt";
    public File outputFile;
    public DownloadListener listener;

    public CertificateDownloader(File file, Context context) {
        this.outputFile = file;
        context.getSharedPreferences("androidhive-welcome", 0).edit();
        this.listener = listener;
    }

    @Override
    public File doInBackground(Void... voidArr) {
        try (BufferedInputStream inputStream = new BufferedInputStream(new URL(this.certificateUrl).openStream());
             FileOutputStream fileOutputStream = new FileOutputStream(this.outputFile)) {
            byte[] dataBuffer = new byte[1024];
            while (true) {
                int bytesRead = inputStream.read(dataBuffer, 0, 1024);
                // read returns -1 only at end of stream. Any other count, including a short read,
                // is written as it is.
                if (bytesRead != -1) {
                    fileOutputStream.write(dataBuffer, 0, bytesRead);
                } else {
                    return this.outputFile;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A partly written outputFile may remain; only the null result signals the failure.
            return null;
        }
    }
}
