/*
 * Registers the mod's content at startup under the mod id namespace: the programmable
 * build-instructions item, the instruction drive block with its block item, the drive's block
 * entity type and its screen handler type. It then gives ComputerCraft a generic peripheral
 * source, exposes the drive's inventory to Fabric's item transfer API, and adds the item and drive
 * to another mod's creative tab. The block entity and screen handler fields stay null until
 * onInitialize runs, so code reading them must run after it.
 */
package uk.co.pelnonia.f_tech_robots_cc_compat;

import dan200.computercraft.api.ComputerCraftAPI;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.fabricmc.fabric.api.transfer.v1.item.InventoryStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import uk.co.pelnonia.f_tech_robots_cc_compat.block.ProgrammableInstructionDriveBlock;
import uk.co.pelnonia.f_tech_robots_cc_compat.blockentity.ProgrammableInstructionDriveBlockEntity;
import uk.co.pelnonia.f_tech_robots_cc_compat.item.ProgrammableBuildInstructionsItem;
import uk.co.pelnonia.f_tech_robots_cc_compat.peripheral.BuildInstructionsPeripheral;
import uk.co.pelnonia.f_tech_robots_cc_compat.screen.ProgrammableInstructionDriveScreenHandler;

public class Main implements ModInitializer {

    /**
     * Namespace for every id registered here and for the peripheral id, so changing it changes
     * every registered id.
     */
    public static final String MOD_ID = "f_tech_robots_cc_compat";

    /**
     * Capped at a stack size of one.
     */
    public static final class_1792 PROGRAMMABLE_BUILD_INSTRUCTIONS_ITEM = new ProgrammableBuildInstructionsItem(new FabricItemSettings().maxCount(1));

    /**
     * Drops come from a loot table id in the mod namespace; strength 0.8 sets how long the block
     * takes to break.
     */
    public final static class_2248 PROGRAMMABLE_INSTRUCTION_DRIVE_BLOCK = new ProgrammableInstructionDriveBlock(
	    FabricBlockSettings.create().strength(0.8f).drops(new class_2960(
		    MOD_ID,
		    "blocks/programmable_instruction_drive"
	    ))
    );
    /**
     * Assigned in onInitialize and read by the item storage registration below and by the client
     * screen binding.
     */
    public static class_2591<ProgrammableInstructionDriveBlockEntity> PROGRAMMABLE_INSTRUCTION_DRIVE_BLOCK_ENTITY;
    public static class_3917<ProgrammableInstructionDriveScreenHandler> PROGRAMMABLE_INSTRUCTION_DRIVE_SCREEN_HANDLER;

    @Override
    public void onInitialize() {
	class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "programmable_build_instructions"), PROGRAMMABLE_BUILD_INSTRUCTIONS_ITEM);
	
	// The block and its block item share one id, so the drive can be placed from an inventory.
	class_2378.method_10230(class_7923.field_41175, new class_2960(MOD_ID, "programmable_instruction_drive"), PROGRAMMABLE_INSTRUCTION_DRIVE_BLOCK);
	class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "programmable_instruction_drive"), new class_1747(PROGRAMMABLE_INSTRUCTION_DRIVE_BLOCK, new FabricItemSettings()));

	// The built block entity type is valid only for the drive block.
	PROGRAMMABLE_INSTRUCTION_DRIVE_BLOCK_ENTITY = class_2378.method_10230(
		class_7923.field_41181,
		new class_2960(MOD_ID, "programmable_instruction_drive"),
		FabricBlockEntityTypeBuilder.create(
			ProgrammableInstructionDriveBlockEntity::new,
			PROGRAMMABLE_INSTRUCTION_DRIVE_BLOCK
		).build()
	);
	
	// The extended type carries extra opening data from the server to the handler's constructor on
	// the client.
	PROGRAMMABLE_INSTRUCTION_DRIVE_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            new class_2960(MOD_ID, "programmable_instruction_drive"),
            new ExtendedScreenHandlerType<>(ProgrammableInstructionDriveScreenHandler::new)
        );
	
	// A generic source adds its Lua functions to any block entity matching each function's first
	// parameter, here the drive block entity.
	ComputerCraftAPI.registerGenericSource(new BuildInstructionsPeripheral());
	
	// Uses the block entity as a sided inventory, so item transfer from other mods can move stacks
	// in and out of the drive.
	ItemStorage.SIDED.registerForBlockEntity(
                (blockEntity, direction) -> InventoryStorage.of(blockEntity, direction),
                PROGRAMMABLE_INSTRUCTION_DRIVE_BLOCK_ENTITY
        );
	
	//Add the instructions item and the drive block to the F Tech Robots main creative inventory tab
	ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179(class_7924.field_44688, new class_2960( "f_tech_robots", "main_creative_inventory_tab"))).register((entries) -> {
	    entries.method_45421(PROGRAMMABLE_BUILD_INSTRUCTIONS_ITEM);
	    entries.method_45421(PROGRAMMABLE_INSTRUCTION_DRIVE_BLOCK);
	});
    }
}
