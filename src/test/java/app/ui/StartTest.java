package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The program's start, pp01startrun, up to where it stops: the launcher check and the licence. */
public class StartTest {

    @Before
    public void trapExit() {
        Screens.trapExit();
    }

    @After
    public void releaseExit() {
        Screens.releaseExit();
    }

    private static Throwable run(String[] args, StringBuilder message) throws Exception {
        Throwable[] ended = new Throwable[1];
        Thread program = Screens.start(() -> pp01startrun.main(args), ended);
        message.append(Screens.answerDialog(0, 60000));
        program.join(20000);
        return ended[0];
    }

    @Test
    public void startedWithTheLauncherArgumentStopsAtTheLicenceRefusal() throws Exception {
        StringBuilder message = new StringBuilder();
        Throwable ended = run(new String[] {"xdef12startvm"}, message);
        assertEquals(AppConfig.errorMessage, message.toString());
        assertTrue(ended instanceof Screens.ExitCalled);
        assertEquals("ubKef12start", AppLoader.launchKey);
        assertEquals("0", Config.launchArgument);
    }

    @Test
    public void startedByHandSaysSo() throws Exception {
        StringBuilder message = new StringBuilder();
        Throwable ended = run(new String[0], message);
        assertTrue(message.toString(), message.toString().contains("attempt to run jar manually"));
        assertTrue(ended instanceof Screens.ExitCalled);
    }

    @Test
    public void anArgumentWithTheWrongEndIsRefused() throws Exception {
        StringBuilder message = new StringBuilder();
        run(new String[] {"xdef12startxx"}, message);
        assertTrue(message.toString(), message.toString().contains("end wrong"));
    }
}
