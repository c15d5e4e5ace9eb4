package app.callbacks;

/** Type of CertificateDownloader.listener; nothing calls it. */
public interface DownloadListener {
}
