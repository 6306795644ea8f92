// Stands in for videocache's HttpProxyCacheServer (com.danikula.videocache, not served): a small http proxy on
// 127.0.0.1. The first request for a URL downloads it into the cache directory while passing it on; later ones
// are served from the file (with byte ranges). The oldest files go past the size or count limit.
package com.danikula.videocache;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpProxyCacheServer {
    static final Pattern RANGE = Pattern.compile("(?i)range:\\s*bytes=(\\d+)-(\\d*)");

    File cacheDirectory;
    long maxCacheSize;
    int maxCacheFilesCount;
    ServerSocket serverSocket;
    ExecutorService executor = Executors.newCachedThreadPool();

    HttpProxyCacheServer(Builder builder) {
        cacheDirectory = builder.cacheDirectory;
        maxCacheSize = builder.maxCacheSize;
        maxCacheFilesCount = builder.maxCacheFilesCount;
        cacheDirectory.mkdirs();
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("video cache proxy can't listen", e);
        }
        Thread acceptThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        final Socket socket = serverSocket.accept();
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                serve(socket);
                            }
                        });
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        }, "video-cache-proxy");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public String getProxyUrl(String url) {
        try {
            return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), "ISO-8859-1"));
            String url = URLDecoder.decode(reader.readLine().split(" ")[1].substring(1), "UTF-8");
            long rangeStart = -1;
            long rangeEnd = -1;
            for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
                Matcher matcher = RANGE.matcher(line);
                if (matcher.matches()) {
                    rangeStart = Long.parseLong(matcher.group(1));
                    rangeEnd = matcher.group(2).isEmpty() ? -1 : Long.parseLong(matcher.group(2));
                }
            }
            File file = new File(cacheDirectory, md5(url));
            if (file.exists()) {
                serveFile(url, file, rangeStart, rangeEnd, client.getOutputStream());
            } else {
                download(url, file, client.getOutputStream());
            }
        } catch (IOException e) {
            // the player went away or the origin failed: nothing is cached from this request
        }
    }

    void serveFile(String url, File file, long rangeStart, long rangeEnd, OutputStream out) throws IOException {
        file.setLastModified(System.currentTimeMillis());
        long length = file.length();
        long start = Math.max(rangeStart, 0);
        long end = rangeEnd >= 0 ? Math.min(rangeEnd, length - 1) : length - 1;
        String head = (rangeStart >= 0 ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + start + "-" + end + "/" + length
                : "HTTP/1.1 200 OK") + "\r\nContent-Length: " + (end - start + 1) + "\r\n";
        writeHead(out, head, URLConnection.guessContentTypeFromName(url));
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            input.seek(start);
            byte[] buffer = new byte[8192];
            long left = end - start + 1;
            for (int read; left > 0 && (read = input.read(buffer, 0, (int) Math.min(buffer.length, left))) > 0; left -= read) {
                out.write(buffer, 0, read);
            }
        }
        out.flush();
    }

    void download(String url, File file, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            writeHead(out, "HTTP/1.1 " + connection.getResponseCode() + " " + connection.getResponseMessage() + "\r\nContent-Length: 0\r\n", null);
            return;
        }
        File temp = File.createTempFile(file.getName(), ".download", cacheDirectory);
        boolean complete = false;
        try (InputStream in = connection.getInputStream(); OutputStream cache = new FileOutputStream(temp)) {
            long length = connection.getContentLengthLong();
            writeHead(out, "HTTP/1.1 200 OK\r\n" + (length >= 0 ? "Content-Length: " + length + "\r\n" : ""), connection.getContentType());
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                cache.write(buffer, 0, read);
                out.write(buffer, 0, read);
            }
            out.flush();
            complete = true;
        } finally {
            if (complete && temp.renameTo(file)) {
                trim();
            } else {
                temp.delete();
            }
        }
    }

    static void writeHead(OutputStream out, String head, String contentType) throws IOException {
        out.write((head + "Accept-Ranges: bytes\r\nConnection: close\r\n"
                + (contentType == null ? "" : "Content-Type: " + contentType + "\r\n") + "\r\n").getBytes("ISO-8859-1"));
    }

    /** keeps the most recently used files within the size and count limits */
    synchronized void trim() {
        File[] files = cacheDirectory.listFiles();
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        long total = 0;
        int count = 0;
        for (File file : files) {
            if (file.getName().endsWith(".download")) {
                continue;
            }
            total += file.length();
            count++;
            if (count > maxCacheFilesCount || total > maxCacheSize) {
                file.delete();
            }
        }
    }

    static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        Context context;
        File cacheDirectory;
        long maxCacheSize = 512 * 1024 * 1024;
        int maxCacheFilesCount = Integer.MAX_VALUE;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder cacheDirectory(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public Builder maxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public Builder maxCacheFilesCount(int maxCacheFilesCount) {
            this.maxCacheFilesCount = maxCacheFilesCount;
            return this;
        }

        public HttpProxyCacheServer build() {
            if (cacheDirectory == null) {
                cacheDirectory = new File(context.getCacheDir(), "video-cache");
            }
            return new HttpProxyCacheServer(this);
        }
    }
}
