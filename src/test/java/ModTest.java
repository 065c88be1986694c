/*
 * Runs Example.run once before any case, then checks each expected line as its own parameterized
 * case, named by that line and passing when the output contains it exactly. Order and extra output
 * lines are not checked.
 */
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(Parameterized.class)
public class ModTest {
    /**
     * Static because JUnit makes a new instance for each case; filled once by runTheExample.
     */
    static List<String> out;

    @Parameterized.Parameter
    public String line;

    @Parameterized.Parameters(name = "{0}")
    public static List<String> lines() {
	return List.of("[creative tab, f_tech_robots_cc_compat:programmable_build_instructions, 1]",
		"[creative tab, f_tech_robots_cc_compat:programmable_instruction_drive, 64]",
		"[placed, 1, true, false]",
		"[opened, 37, 37, true]",
		"[screen draws, [f_tech_robots_cc_compat:textures/gui/programmable_instruction_drive.png]]",
		"[shift-click in, out: drive empty, false, true]",
		"[item transport, 1, 1, 1]",
		"[computer has item, count, true, 0]",
		"[setInstructions, 4, class_2338[method_10263=2, method_10264=64, method_10260=-4], [x]]",
		"[saved and loaded, true]",
		"[validate passes X, refuses w, true]",
		"[clear, count, 0]",
		"[breaking drops, f_tech_robots_cc_compat:programmable_instruction_drive]");
    }

    @BeforeClass
    public static void runTheExample() throws Exception {
	out = Example.run();
    }

    @Test
    public void theExamplePrintsIt() {
	assertTrue(out.contains(line));
    }
}
