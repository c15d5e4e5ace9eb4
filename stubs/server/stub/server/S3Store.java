/*
 * Part of the stand-in for the app's backend (see StubServer.java), which is not part of this
 * project: stands in for the S3 bucket the app uploads media and profile pictures to, keeping the
 * objects in memory.
 */
package stub.server;

import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The S3 part of the stand-in backend, path-style: PUT /{bucket}/{key} stores an object (plain or
 * aws-chunked body, as the AWS SDK signs uploads), GET/HEAD /{bucket}/{key} serves it, and the
 * multipart calls TransferUtility makes for large files (initiate, upload part, complete, abort).
 * GET/HEAD /{key} also serves an object by its key alone, as the public media address names it.
 */
final class S3Store {

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new HashMap<>();
    private long nextUpload;

    synchronized void clear() {
        objects.clear();
        types.clear();
        uploads.clear();
    }

    /**
     * Requests are never authenticated here and any signature is ignored, unlike S3, which rejects
     * a request whose signature is missing or does not match.
     */
    synchronized Reply handle(String method, String path, Map<String, String> query, Headers headers, byte[] body) {
        String key = path.startsWith("/") ? path.substring(1) : path;
        int slash = key.indexOf('/');
        if (slash <= 0 || slash == key.length() - 1) {
            return error(404, "NoSuchKey", "Use /{bucket}/{key}");
        }
        String bucket = key.substring(0, slash);
        String uploadId = query.get("uploadId");
        switch (method) {
            case "PUT": {
                byte[] data = decode(headers, body);
                if (uploadId != null) {
                    TreeMap<Integer, byte[]> parts = uploads.get(uploadId);
                    if (parts == null) {
                        return error(404, "NoSuchUpload", "Unknown upload " + uploadId);
                    }
                    parts.put(Integer.parseInt(query.getOrDefault("partNumber", "1")), data);
                    return stored(data);
                }
                // A PUT stores the object under any bucket name, unlike S3, which answers
                // NoSuchBucket when the bucket does not exist.
                objects.put(key, data);
                types.put(key, headers.getFirst("Content-Type"));
                return stored(data);
            }
            case "POST": {
                if (query.containsKey("uploads")) {
                    String id = "upload-" + (++nextUpload);
                    uploads.put(id, new TreeMap<>());
                    types.put(key, headers.getFirst("Content-Type"));
                    return xml("<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>"
                            + key.substring(slash + 1) + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
                }
                if (uploadId != null) {
                    // Completing joins every uploaded part in part-number order and ignores the
                    // part list in the request body, unlike S3, which uses only the listed parts
                    // and rejects a list whose part numbers or ETags do not match.
                    TreeMap<Integer, byte[]> parts = uploads.remove(uploadId);
                    if (parts == null) {
                        return error(404, "NoSuchUpload", "Unknown upload " + uploadId);
                    }
                    ByteArrayOutputStream all = new ByteArrayOutputStream();
                    parts.values().forEach(all::writeBytes);
                    objects.put(key, all.toByteArray());
                    // This ETag is the MD5 of the whole joined object plus "-" and the part count,
                    // unlike S3, whose multipart ETag is the MD5 of the concatenated binary part
                    // MD5s plus that suffix.
                    return xml("<CompleteMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>"
                            + key.substring(slash + 1) + "</Key><ETag>\"" + md5(all.toByteArray()) + "-" + parts.size()
                            + "\"</ETag></CompleteMultipartUploadResult>");
                }
                return error(400, "InvalidRequest", "Unsupported POST");
            }
            case "DELETE": {
                if (uploadId != null) {
                    // Aborting an unknown upload id still answers 204 here, unlike S3, which
                    // answers 404 NoSuchUpload.
                    uploads.remove(uploadId);
                } else {
                    objects.remove(key);
                    types.remove(key);
                }
                return new Reply(204, null, new byte[0]);
            }
            case "GET":
            case "HEAD": {
                byte[] data = objects.get(key);
                if (data == null && objects.containsKey(inAnyBucket(key))) {
                    // The public media address carries the bucket in its host, so its path is the key alone.
                    key = inAnyBucket(key);
                    data = objects.get(key);
                }
                if (data == null) {
                    return error(404, "NoSuchKey", "The specified key does not exist.");
                }
                String type = types.get(key);
                Reply reply = new Reply(200, type == null ? "application/octet-stream" : type, data);
                reply.headers.put("ETag", "\"" + md5(data) + "\"");
                return reply;
            }
            default:
                return error(405, "MethodNotAllowed", method + " is not supported");
        }
    }

    /** The stored "{bucket}/{key}" of an object key given without its bucket, or null. */
    private String inAnyBucket(String key) {
        for (String stored : objects.keySet()) {
            if (stored.substring(stored.indexOf('/') + 1).equals(key)) {
                return stored;
            }
        }
        return null;
    }

    /** The ETag the SDK checks against the MD5 of what it sent. */
    private static Reply stored(byte[] data) {
        Reply reply = new Reply(200, null, new byte[0]);
        reply.headers.put("ETag", "\"" + md5(data) + "\"");
        return reply;
    }

    /** Strips aws-chunked framing ("hex-size;chunk-signature=...\r\n data \r\n", ending with size 0). */
    static byte[] decode(Headers headers, byte[] body) {
        String sha = headers.getFirst("x-amz-content-sha256");
        String encoding = headers.getFirst("Content-Encoding");
        boolean chunked = (sha != null && sha.startsWith("STREAMING-"))
                || (encoding != null && encoding.contains("aws-chunked"));
        if (!chunked) {
            return body;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = indexOfCrlf(body, pos);
            if (lineEnd < 0) {
                break;
            }
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, lineEnd + 2, size);
            pos = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static int indexOfCrlf(byte[] b, int from) {
        for (int i = from; i + 1 < b.length; i++) {
            if (b[i] == '\r' && b[i + 1] == '\n') {
                return i;
            }
        }
        return -1;
    }

    static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Reply xml(String body) {
        return new Reply(200, "application/xml",
                ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int status, String code, String message) {
        return new Reply(status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code
                + "</Code><Message>" + message + "</Message></Error>").getBytes(StandardCharsets.UTF_8));
    }
}
