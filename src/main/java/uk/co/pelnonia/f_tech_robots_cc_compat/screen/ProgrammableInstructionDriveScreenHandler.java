/*
 * Menu for the drive, built on the server around the drive's block entity and on the client around
 * a fresh one-slot inventory plus a position read from the buffer; shift-clicking moves a stack
 * between the drive slot and the player's slots.
 */
package uk.co.pelnonia.f_tech_robots_cc_compat.screen;

import net.minecraft.*;

import uk.co.pelnonia.f_tech_robots_cc_compat.Main;

// Slots: 0 the drive's, 1-27 the player's main inventory, 28-36 the hotbar.
public class ProgrammableInstructionDriveScreenHandler extends class_1703 {
    private final class_1263 inventory;
    /**
     * Set only by the buffer constructor, so on the server side it stays null.
     */
    public class_2338 pos;

    public ProgrammableInstructionDriveScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf) {
	this(syncId, playerInventory, new class_1277(1));
	pos = buf.method_10811();
    }

    public ProgrammableInstructionDriveScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
	super(Main.PROGRAMMABLE_INSTRUCTION_DRIVE_SCREEN_HANDLER, syncId);
	this.inventory = inventory;
	method_7621(new class_1735(inventory, 0, 80, 35));
	for (int i = 0; i < 36; ++i)
	    method_7621(new class_1735(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
    }

    @Override
    public boolean method_7597(class_1657 player) {
	return inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
	class_1735 slot = field_7761.get(slotIndex);
	class_1799 stack = slot.method_7677();
	class_1799 moved = stack.method_7972();
	// From the drive slot the stack tries player slots 1 to 36, starting at 36; from any player
	// slot it tries only slot 0. An empty source slot or no room gives the empty stack.
	if (stack.method_7960() || !(slotIndex == 0 ? method_7616(stack, 1, 37, true) : method_7616(stack, 0, 1, false)))
	    return class_1799.field_8037;
	if (stack.method_7960())
	    slot.method_48931(class_1799.field_8037);
	else
	    slot.method_7668();
	return moved;
    }
}
