// Stand-in for the video-surveillance server and its native client library (libNVPInterfaceSwigWrapper);
// not the real thing. This file: the hosted clips' files. Each completed clip gets a small file in a temp
// dir, served over http://127.0.0.1 (DownloadManager takes only HTTP/HTTPS URIs; VideoView takes any).
// The bytes are placeholder content in an .mp4/.exe-named file, not a playable video.
package com.soltavik.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class ClipFiles {
    private final File dir;
    private final HttpServer http;

    ClipFiles() {
        try {
            dir = Files.createTempDirectory("stand-in-clips").toFile();
            dir.deleteOnExit();
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/clips/", exchange -> {
                File f = new File(dir, new File(exchange.getRequestURI().getPath()).getName());
                boolean found = f.isFile();
                boolean head = "HEAD".equals(exchange.getRequestMethod());
                exchange.getResponseHeaders().add("Content-Type", f.getName().endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
                exchange.sendResponseHeaders(found ? 200 : 404, found && !head ? f.length() : -1);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (found && !head)
                        Files.copy(f.toPath(), out);
                }
            });
            // Threads inherit daemon status: starting from a daemon thread keeps the server from holding the JVM.
            Thread starter = new Thread(http::start, "stand-in-clip-server");
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stand-in: cannot serve clip files", e);
        }
    }

    /** Writes the clip's file (once) and returns its URL. */
    String url(int id, String extension, String description, long size) {
        File f = new File(dir, "clip-" + id + "." + extension);
        if (!f.isFile()) {
            byte[] header = ("stand-in hosted clip (placeholder bytes, not a video): " + description + "\n")
                    .getBytes(StandardCharsets.UTF_8);
            byte[] bytes = new byte[(int) Math.max(size, header.length)];
            for (int i = 0; i < bytes.length; i++)
                bytes[i] = i < header.length ? header[i] : (byte) (i * 31 + id);
            try {
                Files.write(f.toPath(), bytes);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in: cannot write " + f, e);
            }
            f.deleteOnExit();
        }
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/clips/" + f.getName();
    }

    void stop() {
        http.stop(0);
    }
}
