package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stores a record's bit set where ByteFileLoader reads it back: name + ".xyz" in the catalogue
 * folder given (under the client's "cat/cat" folder). With local binaries the file is written
 * there; otherwise it is sent to the server by FTP. A failure is reported on stderr, and the
 * reload that follows then shows what is really stored.
 */
public final class BinaryUploader {

    static void uploadBinary(String name, String folder, byte[] bytes) {
        String fileName = name + ".xyz";
        try {
            if (AppLoader.useLocalBinaries) {
                Files.write(Paths.get(AppLoader.catCatBinDir + folder + "/" + fileName), bytes);
                return;
            }
            File temp = File.createTempFile("upload", ".xyz");
            temp.deleteOnExit();
            Files.write(temp.toPath(), bytes);
            if (UrlFtpUploader.uploadWithUrlFtp(AppConfig.ftpHost, AppConfig.ftpUser, AppConfig.ftpPassword,
                    AppLoader.clientCode + "cat/cat" + folder + "/" + fileName, temp.getPath()) != 0) {
                System.err.println("*** upload failed: " + fileName);
            }
        } catch (IOException e) {
            System.err.println("*** cannot store " + fileName + ": " + e.getMessage());
        }
    }
}
