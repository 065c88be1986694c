/*
 * Defines the drive block: each placed block gets a ProgrammableInstructionDriveBlockEntity, and
 * using the block on the server opens that block entity's menu.
 */
package uk.co.pelnonia.f_tech_robots_cc_compat.block;

import net.minecraft.*;

import uk.co.pelnonia.f_tech_robots_cc_compat.blockentity.ProgrammableInstructionDriveBlockEntity;

public class ProgrammableInstructionDriveBlock extends class_2237 {
    public ProgrammableInstructionDriveBlock(class_4970.class_2251 settings) {
	super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
	return new ProgrammableInstructionDriveBlockEntity(pos, state);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
	// The menu opens only when field_9236 is false and the block entity at pos is a drive; the
	// same flag picks the returned result.
	if (!world.field_9236 && world.method_8321(pos) instanceof ProgrammableInstructionDriveBlockEntity drive)
	    player.method_17355(drive);
	return class_1269.method_29236(world.field_9236);
    }
}
