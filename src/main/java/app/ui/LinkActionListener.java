/*
 * Listener that saves the file a link names into the downloads folder, downloading http: links and
 * byte-copying any other path, then shows a notice naming the file.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LinkActionListener implements ActionListener {

    private String link;

    LinkActionListener(String s) {
        link = s;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        if (link.startsWith("http:"))
            UrlDownloader.downloadUrl(link,
                AppConfig.downloadsDir + StringUtil.fileName(link));
        else
            FileByteCopier.copyBytes(link,
                AppConfig.downloadsDir + StringUtil.fileName(link));

        NoticeDialog.show(StringUtil.fileName(link));
    }
}
