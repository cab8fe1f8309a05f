package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The enquiry window's table combo: puts the chosen table name into the query text at the
 * caret. The "NA" separator rows add nothing.
 */
final class QueryBuilderListener implements ActionListener {
    private EnquiryFrame frame;

    QueryBuilderListener(EnquiryFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        String item = (String) frame.enquiryCombo.getSelectedItem();
        if (item == null || item.equals("NA")) {
            return;
        }
        frame.queryArea.insert(item + " ", frame.queryArea.getCaretPosition());
        frame.queryArea.requestFocus();
    }
}
