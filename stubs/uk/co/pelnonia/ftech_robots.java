// Stand-in for F Tech Robots, each package a nested class so that its types import as usual.
package uk.co.pelnonia;

import java.util.List;
import net.minecraft.*;

public interface ftech_robots {
    interface buildInstructions {
	abstract class AbstractBuildInstructionsItem extends class_1792 {
	    protected AbstractBuildInstructionsItem(class_1793 settings) { super(settings); }
	}
	// The stack's NBT keeps the list as written.
	record BuildInstructions(class_1799 stack, class_1937 world) {
	    public List<models.BlockPosAndState> getInstructions() { return stack.method_7969() == null ? null : (List<models.BlockPosAndState>) stack.method_7969().get("Instructions"); }
	    public void setInstructionsAndWrite(List<models.BlockPosAndState> instructions, class_1937 world, class_2338 pos) { stack.method_7948().put("Instructions", List.copyOf(instructions)); }
	    public void wipeInstructionsAndInstructionsNbt(class_1937 world, boolean markDirty) { stack.method_7948().remove("Instructions"); }
	}
    }
    interface models {
	record BlockPosAndState(class_2338 pos, class_2680 state) {}
    }
}
