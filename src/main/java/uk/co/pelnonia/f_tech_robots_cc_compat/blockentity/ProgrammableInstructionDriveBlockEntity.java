/*
 * Holds one item stack for the drive block and exposes it as a one-slot inventory, so menus and
 * item storage can move the stack in and out. Every slot argument is ignored, so any index reaches
 * the same stack. The stack is saved under the "Item" key and read back on load. It is also the
 * drive's menu factory, writing its position for the client side.
 */
package uk.co.pelnonia.f_tech_robots_cc_compat.blockentity;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.*;

import uk.co.pelnonia.f_tech_robots_cc_compat.Main;
import uk.co.pelnonia.f_tech_robots_cc_compat.screen.ProgrammableInstructionDriveScreenHandler;

public class ProgrammableInstructionDriveBlockEntity extends class_2586 implements class_1263, ExtendedScreenHandlerFactory {
    private class_1799 stack = class_1799.field_8037;

    public ProgrammableInstructionDriveBlockEntity(class_2338 pos, class_2680 state) {
	super(Main.PROGRAMMABLE_INSTRUCTION_DRIVE_BLOCK_ENTITY, pos, state);
    }

    @Override
    public int method_5439() {
	return 1;
    }

    @Override
    public boolean method_5442() {
	return stack.method_7960();
    }

    @Override
    public class_1799 method_5438(int slot) {
	return stack;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
	method_5431();
	// Splits up to amount off the stored stack in place, so the stored stack keeps the rest and
	// the returned part is what was removed.
	return stack.method_7971(amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
	// Returns the stored stack object itself, then replaces it with the shared empty stack.
	class_1799 removed = stack;
	method_5448();
	return removed;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
	this.stack = stack;
	method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
	return class_1263.method_49105(this, player);
    }

    @Override
    public void method_5448() {
	method_5447(0, class_1799.field_8037);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
	nbt.method_10566("Item", stack.method_7953(new class_2487()));
    }

    @Override
    public void method_11014(class_2487 nbt) {
	stack = class_1799.method_7915(nbt.method_10562("Item"));
    }

    @Override
    public class_2561 method_5476() {
	return class_2561.method_43471("block." + Main.MOD_ID + ".programmable_instruction_drive");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
	return new ProgrammableInstructionDriveScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
	// The buffer constructor of the screen handler reads this position back, so what is written
	// here and what is read there must stay in the same order.
	buf.method_10807(method_11016());
    }
}
