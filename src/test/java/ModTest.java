import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.*;

public class ModTest {
    static List<String> out;

    @BeforeClass
    public static void runTheExample() throws Exception {
	out = Example.run();
    }

    @Test
    public void loadsRegistersAndFillsTheCreativeTab() {
	assertEquals(List.of("[registered, 2, 1, 1, 1, 1, 1]", "[creative tab, f_tech_robots_cc_compat:programmable_build_instructions]", "[creative tab, f_tech_robots_cc_compat:programmable_instruction_drive]"), out.subList(0, 3));
    }

    @Test
    public void placingTheDrive() {
	assertEquals("[placed, 1, true]", out.get(3));
    }

    @Test
    public void openingOnBothSidesAndTheBoundScreen() {
	assertEquals(List.of("[opened, 37, 37, true]", "[screen draws, f_tech_robots_cc_compat:textures/gui/programmable_instruction_drive.png]"), out.subList(4, 6));
    }

    @Test
    public void shiftClickBothWays() {
	assertEquals("[shift-click in and out, drive empty, false, true]", out.get(6));
    }

    @Test
    public void itemTransportPutsInAndTakesOut() {
	assertEquals("[item transport, 1, 1, 1]", out.get(7));
    }

    @Test
    public void savingAndLoadingKeepsTheItemAndItsInstructions() {
	assertEquals("[saved and loaded, true, true]", out.get(8));
    }

    @Test
    public void breakingDropsTheDrive() {
	assertEquals("[breaking drops, f_tech_robots_cc_compat:programmable_instruction_drive]", out.get(9));
    }
}
