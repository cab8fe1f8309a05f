/*
 * Stand-in for the program's own HTTP server (not part of the program): it answers, on
 * 127.0.0.1 only, what the client reads and writes over HTTP, from record files kept in a data
 * folder. Run: java stubs/server/StubServer.java <port> <dataDir>
 *
 * - GET and HEAD of any other path: the file under dataDir (404 where absent). Records are
 *   one-line ';' files in the client's layout {clientCode}{suffix}/{name}.txt, '^' for a space and
 *   '[' for '&'; a folder answers with the names it holds.
 * - .../ppd2.txt, the licence answer: always "R", a refusal (never N, U, F2 or F3).
 * - v{key}rc.php?passw=&company=&pgroup=&empno= [&systemnumberofdatedrecords=] and
 *   vq{n}rc.php?...&qnumber=: the record, read from the file the static readers read
 *   ({company}/{pgroup}{key}{empno}x.txt, or {company}/g{pgroup}/hf|pf/{pgroup}{type}{empno}{code}.txt
 *   for a dated code), with '^' and '[' mapped back; "ZZ" where there is none.
 * - v{key}u.php?passw=&kp=&company=&pgroup=&empno=&name=value...: stores the parameters after empno,
 *   in order, as that record (the current one; on a vh page, h and the module, a dated module's index
 *   record, filed in hf under its index code: the field named systemnumberofdatedrecords, else the
 *   last before the closing x; nino's and avcp's also as ni and avc, the names the Send reads); for
 *   the modules whose records the client reads as comma-joined columns (JOINED: equipment,
 *   timesheet, training, absence pages and history, changes), a name sent more than once (a column of the
 *   rows, "linked fields") is one field where it first stands, its values joined with ',' as a
 *   form's repeated parameter is; the last field, the record's closing x, stays last; a column no row
 *   was sent for is an empty field (a record with no rows: its two head fields, a blank field a column,
 *   the x, as the reader's blank record has it). The other
 *   modules' rows stay one after another, as their readers read them.
 * - {any}u.php?passw=&dir=&file=&text=[&append=Y]: stores text in dataDir/dir/file (append adds a line).
 * - i{table}.php?passw=&company=&pgroup=: the list empno QQQ field0 QQQ field1 QQQ field2 QQQ n; of
 *   that table's records (the start list, star, carries only field 0, the start date: the client joins
 *   the leav list's fields to it, so that the leaving date comes second); ich.php?...&ptable=: the list {empno}x; of the records of ptable.
 * - v{clientCode}[multi]enqh.php?passw=&select=SQL&headings=&topheading= (an HTML table) and
 *   v{clientCode}enqdatah.php?passw=&select=SQL (rows "f0;f1;...;<BR>"): a SELECT over one table, or
 *   one table joined with a second ("FROM t, u WHERE ... t.col = u.col": u's record of the same
 *   group and employee), with AND-ed comparisons and ORDER BY over the client's records of that
 *   table (COUNT {table}: the number of records kept); a table's column names are the ';' line
 *   of dataDir/schema/{table}.txt, one name a record field in order (company, pgroup, empno and
 *   cind, the last field, come with every record). A dated table, h or p and a table's name (hempl),
 *   is the dated copies filed under {company}/g{group}/hf or pf, with that table's columns. A join's
 *   column named without its table is taken from the table that holds it; one both hold is refused.
 * - any other {page}.php?passw=: the page dataDir/{page}.php as it stands (the server's web pages,
 *   openall{language}.php and linkall{language}.php); "ZZ" where there is none.
 * The password is the first line of dataDir/passw.txt; a wrong one is answered "ZZ".
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class StubServer {

    static Path data;

    /** The NI number's and AVC's records, which the Send reads under the names their loaders register. */
    static final Map<String, String> SENT_AS = Map.of("nino", "ni", "avcp", "avc");

    /** The modules whose readers regroup a record's rows from comma-joined columns (featureFlagBt), and their columns. */
    static final Map<String, Integer> JOINED = Map.of("equi", 8, "time", 9, "trai", 9, "absh", 8, "absp", 8, "echa", 18);

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        data = Path.of(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        System.out.println("stub server on 127.0.0.1:" + port + ", data " + data);
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (name.equals("ppd2.txt")) {
                answer(exchange, 200, "R\n");
            } else if (name.endsWith(".php")) {
                answer(exchange, 200, php(name, params(exchange.getRequestURI().getRawQuery())));
            } else {
                serveFile(exchange, path);
            }
        } catch (RuntimeException e) {
            answer(exchange, 500, "stub server error " + e + "\n");
        } finally {
            exchange.close();
        }
    }

    static void serveFile(HttpExchange exchange, String path) throws IOException {
        Path file = inData(path);
        if (file != null && Files.isRegularFile(file)) {
            exchange.getResponseHeaders().set("Content-Type", contentType(file.toString()));
            send(exchange, 200, Files.readAllBytes(file));
        } else if (file != null && Files.isDirectory(file)) {
            StringBuilder list = new StringBuilder();
            try (Stream<Path> names = Files.list(file)) {
                names.map(p -> p.getFileName().toString()).sorted().forEach(n -> list.append(n).append('\n'));
            }
            answer(exchange, 200, list.toString());
        } else {
            answer(exchange, 404, "not found\n");
        }
    }

    /** The file under dataDir for a relative path, or null when the path leaves dataDir. */
    static Path inData(String relative) {
        Path file = data.resolve(relative.replaceFirst("^/+", "")).normalize();
        return file.startsWith(data) ? file : null;
    }

    static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".htm") || lower.endsWith(".html")) return "text/html";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".pdf")) return "application/pdf";
        return "text/plain";
    }

    static void answer(HttpExchange exchange, int status, String text) throws IOException {
        send(exchange, status, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- query strings: the client sends some values encoded and some as they stand ----------

    static List<String[]> params(String rawQuery) {
        List<String[]> list = new ArrayList<>();
        if (rawQuery == null) return list;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            list.add(new String[] {decode(key), decode(value)});
        }
        return list;
    }

    /** '+' is a space and %XX a byte; a '%' not followed by two hex digits stays as it is. */
    static String decode(String text) {
        byte[] out = new byte[text.length() * 3];
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '+') {
                out[n++] = ' ';
            } else if (c == '%' && i + 2 < text.length()
                    && Character.digit(text.charAt(i + 1), 16) >= 0 && Character.digit(text.charAt(i + 2), 16) >= 0) {
                out[n++] = (byte) Integer.parseInt(text.substring(i + 1, i + 3), 16);
                i += 2;
            } else {
                for (byte b : String.valueOf(c).getBytes(StandardCharsets.UTF_8)) out[n++] = b;
            }
        }
        return new String(out, 0, n, StandardCharsets.UTF_8);
    }

    static String param(List<String[]> params, String key) {
        for (String[] p : params) if (p[0].equals(key)) return p[1];
        return null;
    }

    // ---- the .php pages --------------------------------------------------------------------

    static String php(String name, List<String[]> params) throws IOException {
        if (!password().equals(param(params, "passw"))) return "ZZ";
        String page = name.substring(0, name.length() - ".php".length());
        if (page.endsWith("u") && param(params, "file") != null) return saveFile(params);
        if (page.equals("ich")) return tableList(params, param(params, "ptable"), false);
        if (page.startsWith("v") && page.endsWith("enqdatah")) return enquiry(page, params, false);
        if (page.startsWith("v") && page.endsWith("enqh")) return enquiry(page, params, true);
        if (page.startsWith("v") && page.endsWith("rc")) return readRecord(page.substring(1, page.length() - 2), params);
        if (page.startsWith("v") && page.endsWith("u")) return writeRecord(page.substring(1, page.length() - 1), params);
        if (page.startsWith("i")) return tableList(params, page.substring(1), true);
        Path file = data.resolve(name);
        return Files.isRegularFile(file) ? Files.readString(file) : "ZZ";
    }

    static String password() throws IOException {
        Path file = data.resolve("passw.txt");
        return Files.exists(file) ? firstLine(file) : "\u0000 no password file";
    }

    static String firstLine(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        return lines.isEmpty() ? "" : lines.get(0);
    }

    static boolean plain(String... parts) {
        for (String part : parts) if (part == null || part.contains("/") || part.contains("\\") || part.contains("..")) return false;
        return true;
    }

    /** The record file the static readers read for a module key, company, group, id and dated code. */
    static Path recordFile(String key, String company, String group, String id, String code) {
        if (!plain(key, company, group, id) || (code != null && !plain(code))) return null;
        if (code != null && !code.equals("x")) {
            String type = key.startsWith("h") || key.startsWith("p") ? key.substring(1) : key;
            return data.resolve(company).resolve("g" + group).resolve(code.startsWith("p") ? "pf" : "hf")
                    .resolve(group + type + id + code + ".txt");
        }
        return data.resolve(company).resolve(group + key + id + "x.txt");
    }

    static String readRecord(String key, List<String[]> params) throws IOException {
        String id = param(params, "empno") != null ? param(params, "empno") : param(params, "qnumber");
        Path file = recordFile(key, param(params, "company"), param(params, "pgroup"), id,
                param(params, "systemnumberofdatedrecords"));
        if (file == null || !Files.isRegularFile(file)) return "ZZ";
        return firstLine(file).replace('^', ' ').replace('[', '&');
    }

    static String writeRecord(String key, List<String[]> params) throws IOException {
        int start = -1;
        for (int i = 0; i < params.size() && start < 0; i++) if (params.get(i)[0].equals("empno")) start = i + 1;
        if (start < 0) return "ZZ no empno";
        Map<String, String> fields = new LinkedHashMap<>();
        String code = null;
        for (int i = start; i < params.size(); i++) {
            String[] p = params.get(i);
            if (code == null && p[0].equals("systemnumberofdatedrecords")) code = p[1];
            String name = i + 1 == params.size() ? null : JOINED.containsKey(key) ? p[0] : String.valueOf(i);
            fields.merge(name, p[1], (first, next) -> first + "," + next);
        }
        // A joined record holds each column of its module after its two head fields, empty where no row was sent.
        List<String> values = new ArrayList<>(fields.values());
        while (JOINED.containsKey(key) && values.size() < JOINED.get(key) + 3) values.add(values.size() - 1, "");
        StringBuilder record = new StringBuilder();
        for (String value : values) record.append(value.replace(' ', '^').replace('&', '[')).append(';');
        // A vh page (h and the four-letter module) takes a dated module's index record, filed under
        // its index code: the field named systemnumberofdatedrecords, else the last before the x.
        boolean index = key.length() > 4 && key.startsWith("h");
        if (index && code == null && params.size() - 2 >= start) code = params.get(params.size() - 2)[1];
        for (String name : SENT_AS.containsKey(key) ? List.of(key, SENT_AS.get(key)) : List.of(key)) {
            Path file = recordFile(name, param(params, "company"), param(params, "pgroup"), param(params, "empno"), index ? code : null);
            if (file == null) return "ZZ bad name";
            Files.createDirectories(file.getParent());
            Files.writeString(file, record + "\n", StandardCharsets.UTF_8);
        }
        return "OK";
    }

    static String saveFile(List<String[]> params) throws IOException {
        String dir = param(params, "dir") == null ? "" : param(params, "dir");
        Path file = inData(dir + "/" + param(params, "file"));
        if (file == null || file.equals(data)) return "ZZ bad name";
        Files.createDirectories(file.getParent());
        String text = param(params, "text") == null ? "" : param(params, "text");
        if ("Y".equals(param(params, "append"))) {
            Files.writeString(file, text + "\n", StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } else {
            Files.writeString(file, text + "\n", StandardCharsets.UTF_8);
        }
        return "OK";
    }

    /** The records of one table for a company and group, by employee number. */
    static Map<String, String[]> records(String company, String group, String table) throws IOException {
        Map<String, String[]> records = new TreeMap<>();
        Path folder = plain(company, group, table) ? data.resolve(company) : null;
        if (folder == null || !Files.isDirectory(folder)) return records;
        // the key begins with no lower-case letter: ALLni lists ni records, not nihs or nino ones
        Pattern name = Pattern.compile(Pattern.quote(group + table) + "(?![a-z])(.+)x\\.txt");
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                Matcher m = name.matcher(file.getFileName().toString());
                if (m.matches() && Files.isRegularFile(file)) records.put(m.group(1), firstLine(file).split(";", -1));
            }
        }
        return records;
    }

    static boolean deleted(String[] fields) {
        return fields.length > 1 && fields[fields.length - 2].equals("ZZDEL");
    }

    static String tableList(List<String[]> params, String table, boolean withFields) throws IOException {
        StringBuilder list = new StringBuilder();
        int n = 0;
        for (Map.Entry<String, String[]> record : records(param(params, "company"), param(params, "pgroup"), table).entrySet()) {
            String[] f = record.getValue();
            if (deleted(f)) continue;
            n++;
            if (withFields) {
                list.append(record.getKey());
                for (int i : table.equals("star") ? new int[] {0} : new int[] {0, 1, 2}) list.append("QQQ").append(i < f.length ? f[i] : "");
                list.append("QQQ").append(n).append(';');
            } else {
                list.append(record.getKey()).append("x;");
            }
        }
        return n == 0 ? "ZZ" : list.toString();
    }

    // ---- enquiries: SELECT cols FROM table [WHERE a op 'v' AND ...] [ORDER BY col [DESC]] ----

    static final Pattern SELECT = Pattern.compile(
            "\\s*SELECT\\s+(.+?)\\s+FROM\\s+(\\w+)(?:\\s*,\\s*(\\w+))?\\s*(?:WHERE\\s+(.+?))?\\s*(?:ORDER\\s+BY\\s+(\\S+)(\\s+DESC|\\s+ASC)?)?\\s*",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    static final Pattern CONDITION = Pattern.compile(
            "\\s*(\\S+?)\\s*(=|<>|!=|>=|<=|>|<|NOT\\s+LIKE|LIKE)\\s*'([^']*)'\\s*", Pattern.CASE_INSENSITIVE);
    static final Pattern SAME = Pattern.compile("\\s*(\\w+\\.\\w+)\\s*=\\s*(\\w+\\.\\w+)\\s*");

    static String enquiry(String page, List<String[]> params, boolean html) throws IOException {
        String company = page.substring(1, page.length() - (html ? "enqh" : "enqdatah").length()).replaceFirst("multi$", "");
        String sql = param(params, "select");
        Matcher query = sql == null ? null : SELECT.matcher(sql.replace("ZZP", "%"));
        if (query == null || !query.matches()) return "Database failed: no SELECT ... FROM table";
        String table = query.group(2);
        // a dated table (h or p and a table's name): the copies filed under g{group}/hf or pf, with that table's columns
        boolean dated = table.matches("[hp]\\w+") && plain(table) && Files.isRegularFile(data.resolve("schema").resolve(table.substring(1) + ".txt"));
        Path schemaFile = data.resolve("schema").resolve((dated ? table.substring(1) : table) + ".txt");
        if (!plain(table) || !Files.isRegularFile(schemaFile)) return "Database failed: no table " + table;
        List<String> columns = List.of(firstLine(schemaFile).split(";"));
        String joined = query.group(3);
        Path joinedSchema = data.resolve("schema").resolve(joined + ".txt");
        if (joined != null && (!plain(joined) || !Files.isRegularFile(joinedSchema))) return "Database failed: no table " + joined;
        List<String> joinedColumns = joined == null ? columns : List.of(firstLine(joinedSchema).split(";"));
        List<String> selected = new ArrayList<>();
        // commas inside AES_DECRYPT(col,key) do not part columns
        List<String> selectedText = new ArrayList<>();
        for (String column : query.group(1).split(",(?![^(]*\\))")) {
            selected.add(column(column));
            selectedText.add(column.trim().replaceFirst("(?i)^AES_DECRYPT\\((.*?),.*\\)$", "$1").trim());
        }
        List<String[]> rows = new ArrayList<>();
        List<String> ambiguous = new ArrayList<>();
        Path folder = plain(company) ? data.resolve(company) : null;
        if (folder == null || !Files.isDirectory(folder)) return "Database failed: no company " + company;
        Pattern name = dated ? Pattern.compile("(.+?)" + Pattern.quote(table.substring(1)) + "(.+?)" + table.charAt(0) + "\\w*\\.txt")
                : Pattern.compile("(.+?)" + Pattern.quote(table) + "(.+)x\\.txt");
        List<Path> files;
        try (Stream<Path> list = dated ? Files.walk(folder, 3).filter(f -> f.getNameCount() - folder.getNameCount() == 3
                && f.getParent().getFileName().toString().equals(table.charAt(0) + "f")) : Files.list(folder)) {
            files = list.sorted().toList();
        }
        for (Path file : files) {
            Matcher m = name.matcher(file.getFileName().toString());
            if (!m.matches() || !Files.isRegularFile(file)) continue;
            String[] fields = firstLine(file).split(";", -1);
            // the joined table's record of the same group and employee; without one, no row
            Path other = joined == null ? file : folder.resolve(m.group(1) + joined + m.group(2) + "x.txt");
            if (!Files.isRegularFile(other)) continue;
            String[] otherFields = firstLine(other).split(";", -1);
            java.util.function.Function<String, String> get = text -> {
                String c = text.trim().replaceFirst("(?i)^AES_DECRYPT\\((.*?),.*\\)$", "$1").trim();
                String own = value(column(c), columns, fields, company, m.group(1), m.group(2));
                String its = value(column(c), joinedColumns, otherFields, company, m.group(1), m.group(2));
                if (joined == null || c.contains(".") && !c.startsWith(joined + ".")) return own;
                // a column named without its table: the table that holds it; one both hold is ambiguous
                if (!c.contains(".") && own != null && its != null) ambiguous.add(c);
                return c.contains(".") || own == null ? its : own;
            };
            String[] row = new String[selected.size()];
            for (int i = 0; i < row.length; i++) {
                // COUNT {table}, as the client sends it, counts the records the WHERE keeps
                row[i] = selectedText.get(i).matches("(?i)COUNT\\s+" + Pattern.quote(table)) ? "" : get.apply(selectedText.get(i));
                if (row[i] == null) return "Database failed: no column " + selected.get(i);
            }
            String where = query.group(4);
            boolean keep = true;
            for (String condition : where == null ? new String[0] : where.split("(?i)\\s+AND\\s+")) {
                Matcher same = SAME.matcher(condition);
                if (same.matches()) {
                    String a = get.apply(same.group(1)), b = get.apply(same.group(2));
                    if (a == null || b == null) return "Database failed: no column in " + condition;
                    keep &= a.equals(b);
                    continue;
                }
                Matcher c = CONDITION.matcher(condition);
                if (!c.matches()) return "Database failed: condition not understood " + condition;
                String v = get.apply(c.group(1));
                if (v == null) return "Database failed: no column " + c.group(1);
                keep &= holds(v, c.group(2).toUpperCase().replaceAll("\\s+", " "), c.group(3));
            }
            if (!ambiguous.isEmpty()) return "Database failed: ambiguous column " + ambiguous.get(0);
            if (!keep) continue;
            String order = query.group(5) == null ? "" : get.apply(query.group(5));
            if (order == null) return "Database failed: no column " + query.group(5);
            String[] withKey = new String[row.length + 1];
            System.arraycopy(row, 0, withKey, 1, row.length);
            withKey[0] = order;
            rows.add(withKey);
        }
        if (selected.size() == 1 && selectedText.get(0).matches("(?i)COUNT\\s+" + Pattern.quote(table))) {
            rows = new ArrayList<>(List.<String[]>of(new String[] {"", String.valueOf(rows.size())}));
        }
        Comparator<String[]> byOrder = Comparator.comparing(r -> r[0]);
        rows.sort(query.group(6) != null && query.group(6).trim().equalsIgnoreCase("DESC") ? byOrder.reversed() : byOrder);
        StringBuilder out = new StringBuilder();
        if (html) {
            String top = param(params, "topheading");
            out.append("<P><B>").append(top == null ? "" : top).append("</B></P><TABLE BORDER=1>");
            String headings = param(params, "headings");
            out.append("<TR>");
            for (String h : (headings == null ? String.join(",", selected) : headings).split(",")) {
                out.append("<TD>").append(h.replace('^', ' ')).append("</TD>");
            }
            out.append("</TR>");
            for (String[] row : rows) {
                out.append("<TR>");
                for (int i = 1; i < row.length; i++) out.append("<TD>").append(row[i].isEmpty() ? "&nbsp" : row[i]).append("</TD>");
                out.append("</TR>");
            }
            out.append("</TABLE>");
        } else {
            for (String[] row : rows) {
                for (int i = 1; i < row.length; i++) out.append(row[i]).append(';');
                out.append("<BR>");
            }
        }
        return out.toString();
    }

    /** A column name without its table prefix and without AES_DECRYPT(col,key). */
    static String column(String text) {
        String c = text.trim().replaceFirst("(?i)^AES_DECRYPT\\((.*?),.*\\)$", "$1").trim();
        return c.substring(c.lastIndexOf('.') + 1);
    }

    static String value(String column, List<String> columns, String[] fields, String company, String group, String empno) {
        switch (column) {
            case "company": return company;
            case "pgroup": return group;
            case "empno": return empno;
            case "cind": return fields.length > 1 ? fields[fields.length - 2] : "";
            default:
                int i = columns.indexOf(column);
                if (i < 0) return null;
                return i < fields.length ? fields[i].replace('^', ' ').replace('[', '&') : "";
        }
    }

    static boolean holds(String value, String op, String operand) {
        switch (op) {
            case "LIKE": return like(value, operand);
            case "NOT LIKE": return !like(value, operand);
            case "=": return value.equals(operand);
            case "<>": case "!=": return !value.equals(operand);
            default:
                int c = value.compareTo(operand);
                return op.equals(">") ? c > 0 : op.equals("<") ? c < 0 : op.equals(">=") ? c >= 0 : c <= 0;
        }
    }

    static boolean like(String value, String pattern) {
        StringBuilder regex = new StringBuilder();
        for (char ch : pattern.toCharArray()) {
            regex.append(ch == '%' ? ".*" : ch == '_' ? "." : Pattern.quote(String.valueOf(ch)));
        }
        return value.matches(regex.toString());
    }
}
