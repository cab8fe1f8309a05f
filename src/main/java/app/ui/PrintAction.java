/*
 * When the bound control fires, routes a "print" request for AppSettings.clientCode through
 * MenuRouter.route.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrintAction implements ActionListener {
    @Override
    public final void actionPerformed(ActionEvent event) {
        MenuRouter.route(AppSettings.clientCode, "print");
        return;
    }
}
