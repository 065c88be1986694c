/*
 * Draws the drive menu's background as one texture from the mod's namespace, placed and sized by
 * the screen's own position and size fields, starting at texture coordinates 0, 0.
 */
package uk.co.pelnonia.f_tech_robots_cc_compat.screen;

import net.minecraft.*;

import uk.co.pelnonia.f_tech_robots_cc_compat.Main;

public class ProgrammableInstructionDriveScreen extends class_465<ProgrammableInstructionDriveScreenHandler> {
    private static final class_2960 TEXTURE = new class_2960(Main.MOD_ID, "textures/gui/programmable_instruction_drive.png");

    public ProgrammableInstructionDriveScreen(ProgrammableInstructionDriveScreenHandler handler, class_1661 inventory, class_2561 title) {
	super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
	context.method_25302(TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);
    }
}
