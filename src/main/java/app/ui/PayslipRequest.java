package app.ui;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Sends a record to the program's server through a module's update page (target, a
 * "...u.php?" address from UrlBuilder): password, company, group and employee, then each ';'
 * field of the record as one named parameter, in record order. The names come from the screen's
 * field names; record rows repeat them every stride fields. The split and linked forms name the
 * record's two leading fields themselves ("systemnumberofdatedrecords"/"systemspare",
 * "date"/"reason"). The server answers "OK" once the record is stored; anything else is asked
 * about again, as the readers do.
 */
public final class PayslipRequest {

    static void sendRequest(String company, String group, String employee, String[] fieldNames, String content, String target) {
        send(company, group, employee, fieldNames, content, target, 0, fieldNames.length, null, null);
    }

    static void sendRequestSplitFields(String company, String group, String employee, String[] fieldNames, String content,
                                       String target, int stride, String firstName, String secondName) {
        send(company, group, employee, fieldNames, content, target, 2, stride, firstName, secondName);
    }

    static void sendRequestWithLinkedFields(String company, String group, String employee, String[] fieldNames, String content,
                                            String target, int stride, String firstName, String secondName) {
        send(company, group, employee, fieldNames, content, target, 2, stride, firstName, secondName);
    }

    /** The head fields are named firstName and secondName, the others by their place in a row. */
    private static void send(String company, String group, String employee, String[] fieldNames, String content,
                             String target, int head, int stride, String firstName, String secondName) {
        StringBuilder address = new StringBuilder(target);
        address.append("passw=").append(encodeParam(AppConfig.password)).append("&kp=").append(encodeParam(AppConfig.kpValue))
                .append("&company=").append(encodeParam(company)).append("&pgroup=").append(encodeParam(group))
                .append("&empno=").append(encodeParam(employee));
        // A record ends with ';', so an empty text after the last one is no field.
        String[] fields = content.split(";", -1);
        int count = content.endsWith(";") ? fields.length - 1 : fields.length;
        for (int i = 0; i < count; i++) {
            String name;
            if (i < head) {
                name = i == 0 ? firstName : secondName;
            } else {
                int place = stride > 0 ? (i - head) % stride : i - head;
                name = place < fieldNames.length && fieldNames[place] != null ? fieldNames[place] : "field" + i;
            }
            address.append('&').append(encodeParam(name)).append('=').append(encodeParam(fields[i]));
        }
        while (!PageFetcher2.fetchPage(address.toString()).startsWith("OK")) {
            if (ExitPromptDialog.askExitConfirm("update error " + employee) == 1) {
                System.exit(0);
            }
        }
    }

    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
