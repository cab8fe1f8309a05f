package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The AS2 test report (pp01reportrun), in a class of its own: like every batch main it
 * runs in a fresh program (the other batch mains leave the loaders' shared state behind them).
 */
public class As2ReportJobTest {

    @Before
    public void trapExit() {
        Screens.trapExit();
    }

    @After
    public void releaseExit() throws Exception {
        Screens.releaseExit();
        Screens.disposeAll();
    }

    @Test
    public void as2ReportWritesOneTabbedLinePerEmployee() throws Exception {
        // The report goes to the drive root's report folder, which the install provides (the
        // drive root as in importBatch).
        File top = new File(DriveRoot.driveBase.isEmpty() ? "jdk" : DriveRoot.driveBase);
        File folder = new File(DriveRoot.driveBase + "jdk/pbin/AAA/reportfiles");
        assertTrue(folder.mkdirs());
        try {
            BatchJobsTest.run(() -> pp01reportrun.main(new String[0]), 120000);
            java.util.List<String> lines = java.nio.file.Files.readAllLines(new File(folder, "as2test.xls").toPath());
            java.util.List<String> heading = java.util.Arrays.asList(lines.get(0).split("\t"));
            // the columns headed by a field's alias (sources 1-3) read the definitions' aliases, no raw key
            assertTrue(lines.get(0), heading.containsAll(java.util.Arrays.asList("NI number", "National Insurance number", "NI no", "Payment amount")));
            assertFalse(lines.get(0), heading.stream().anyMatch(h -> h.matches("[a-z]+[0-9]+[abc]")));
            int number = heading.indexOf("Employee number");
            int name = heading.indexOf("Name");
            String smith = null;
            for (String line : lines) {
                if (line.split("\t").length > number && line.split("\t")[number].equals("1001")) {
                    smith = line;
                }
            }
            assertNotNull(String.join("\n", lines), smith);
            String[] cells = smith.split("\t");
            assertEquals("Smith John", cells[name]);
            assertEquals("AB123456C", cells[0]);
            assertEquals(AppLoader.textKz, cells[heading.indexOf("Today's date")]);
            // the run's group (001) by its name in the groups table (ALLt007)
            assertEquals("Payroll group", cells[heading.indexOf("Group name")]);
            // with no report folder to write in, the run ends by the export's failure, not as if it had written
            BatchJobsTest.deleteTree(folder);
            AssertionError ended = org.junit.Assert.assertThrows(AssertionError.class,
                    () -> BatchJobsTest.run(() -> pp01reportrun.main(new String[0]), 120000));
            assertTrue(String.valueOf(ended.getCause()), ended.getCause() instanceof IllegalStateException);
        } finally {
            BatchJobsTest.deleteTree(top);
        }
    }
}
