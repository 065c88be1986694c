/*
 * Makes the instruction drive a build_instructions peripheral for ComputerCraft, with Lua
 * functions that check for, count, overwrite and clear the instructions on the item in the drive's
 * first slot. Each function receives the drive block entity; the three that touch the item run on
 * the main server thread and first check that the slot holds a programmable instructions item and
 * that the block entity has a world. setInstructions turns a Lua table of tables into block
 * positions and states, and saves only after every entry passes its checks, so a bad entry throws
 * before anything is written.
 */
package uk.co.pelnonia.f_tech_robots_cc_compat.peripheral;

import dan200.computercraft.api.lua.LuaException;
import dan200.computercraft.api.lua.LuaFunction;
import dan200.computercraft.api.peripheral.GenericPeripheral;
import dan200.computercraft.api.peripheral.PeripheralType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import uk.co.pelnonia.f_tech_robots_cc_compat.Main;
import uk.co.pelnonia.f_tech_robots_cc_compat.blockentity.ProgrammableInstructionDriveBlockEntity;
import uk.co.pelnonia.f_tech_robots_cc_compat.item.ProgrammableBuildInstructionsItem;
import uk.co.pelnonia.ftech_robots.buildInstructions.BuildInstructions;
import uk.co.pelnonia.ftech_robots.models.BlockPosAndState;

public class BuildInstructionsPeripheral implements GenericPeripheral {

    /**
     * Yields "f_tech_robots_cc_compat:build_instructions".
     */
    @Override
    public String id() {
        // Keep it unique & stable.
        return new class_2960(Main.MOD_ID, "build_instructions").toString();
    }

    @Override
    public PeripheralType getType() {
        // Type name Lua code sees for this peripheral.
        return PeripheralType.ofType("build_instructions");
    }

    /**
     * Not main-thread, so it runs on the computer's thread; an empty slot or any other item gives
     * false rather than an error.
     */
    @LuaFunction
    public final boolean hasItem(ProgrammableInstructionDriveBlockEntity blockEntity) {
        class_1799 stack = blockEntity.method_5438(0);
        return !stack.method_7960() && stack.method_7909() instanceof ProgrammableBuildInstructionsItem;
    }

    /**
     * Reads through a BuildInstructions view of the stack; a null list counts as zero.
     */
    @LuaFunction(mainThread = true)
    public final int getInstructionCount(ProgrammableInstructionDriveBlockEntity blockEntity) throws LuaException {
        class_1799 stack = blockEntity.method_5438(0);
        if (stack.method_7960() || !(stack.method_7909() instanceof ProgrammableBuildInstructionsItem)) {
            throw new LuaException("No programmable build instructions item in drive");
        }

        // BuildInstructions needs the world, so a missing one becomes a Lua error instead of being
        // passed as null.
        if (blockEntity.method_10997() == null)
            throw new LuaException("Block entity has no world");

        var instructions = new BuildInstructions(stack, blockEntity.method_10997());
        var list = instructions.getInstructions();
        return list == null ? 0 : list.size();
    }

    @LuaFunction(mainThread = true)
    public final void setInstructions(ProgrammableInstructionDriveBlockEntity blockEntity, Map<?, ?> instructionsTable) throws LuaException {
        class_1799 stack = blockEntity.method_5438(0);
        if (stack.method_7960() || !(stack.method_7909() instanceof ProgrammableBuildInstructionsItem)) {
            throw new LuaException("No programmable build instructions item in drive");
        }

        if (blockEntity.method_10997() == null)
            throw new LuaException("Block entity has no world");

        List<BlockPosAndState> newInstructions = new ArrayList<>();

        // The TreeMap sorts keys, so numeric Lua keys 1, 2, 10 are processed in that order,
        // keeping the table's array order in the saved list.
        for (Map.Entry<?, ?> entry : new TreeMap<>(instructionsTable).entrySet()) {
            Object value = entry.getValue();
            if (!(value instanceof Map<?, ?> instructionMap))
                throw new LuaException("Each instruction must be a table");

            // Fields are read by string key, so a positional entry like {1, 2, 3,
            // "minecraft:stone"} fails the null check below.
            Object xObj = instructionMap.get("x");
            Object yObj = instructionMap.get("y");
            Object zObj = instructionMap.get("z");
            Object blockIdObj = instructionMap.get("blockId");

            if (xObj == null || yObj == null || zObj == null || blockIdObj == null)
                throw new LuaException("Each instruction must have x, y, z, and blockId fields");

            int x, y, z;
            try {
                // Lua numbers arrive as Double; intValue truncates toward zero, so -1.5 becomes
                // -1.
                x = ((Number) xObj).intValue();
                y = ((Number) yObj).intValue();
                z = ((Number) zObj).intValue();
            } catch (ClassCastException e) {
                throw new LuaException("x, y, z must be numbers");
            }

            // Any value is turned into text; tryParse returns null for malformed ids, and an id
            // without a namespace such as "stone" gets the minecraft namespace.
            String blockId = blockIdObj.toString();
            class_2960 blockIdentifier = class_2960.method_12829(blockId);
            if (blockIdentifier == null)
                throw new LuaException("Invalid block ID: " + blockId);
            // Checked first because looking up an unregistered id in the block registry returns
            // its default block instead of failing.
            if (!class_7923.field_41175.method_10250(blockIdentifier))
                throw new LuaException("Unknown block: " + blockId);

            var block = class_7923.field_41175.method_10223(blockIdentifier);
            // Properties start from the default state, and each override replaces one value.
            class_2680 blockState = block.method_9564();

            // Apply any properties
            Object propertiesObj = instructionMap.get("properties");
            // A properties field that is missing or not a table is ignored, leaving the default
            // state.
            if (propertiesObj instanceof Map<?, ?> props) {
                for (var propEntry : props.entrySet()) {
                    String propertyName = propEntry.getKey().toString();
                    String propertyValue = propEntry.getValue().toString();

                    // Find the matching property object for this property name
                    class_2769<?> property = null;
                    // Linear search over the state's properties; the name match is case-sensitive.
                    for (class_2769<?> p : blockState.method_28501()) {
                        if (p.method_11899().equals(propertyName)) {
                            property = p;
                            break;
                        }
                    }

                    if (property == null) {
                        throw new LuaException("Block " + blockId + " does not have property: " + propertyName);
                    }

                    // Now apply the value with correct generic typing
                    blockState = applyProperty(blockState, property, propertyValue);

                    if (blockState == null) {
                        throw new LuaException("Invalid value '" + propertyValue + "' for property '" + propertyName + "' on block " + blockId);
                    }
                }
            }
            

            // Create BlockPos
            class_2338 blockPos = new class_2338(x, y, z);

            // Coordinates are stored as given; no offset from the drive's position is applied in
            // this method.
            newInstructions.add(new BlockPosAndState(blockPos, blockState));
        }

        // Save instructions
        var instructions = new BuildInstructions(stack, blockEntity.method_10997());
        // The full list built above is passed, so an empty table writes an empty list.
        instructions.setInstructionsAndWrite(newInstructions, blockEntity.method_10997(), blockEntity.method_11016());

        // Mark the block entity dirty so the change is saved
        blockEntity.method_5431();
    }

    // Helper method to apply a property with correct typing; returns null if the value does not parse
    private <T extends Comparable<T>> class_2680 applyProperty(class_2680 state, class_2769<T> property, String value) {
        // Parsing uses the property's own value names; an unknown name gives an empty Optional,
        // which becomes null for the caller's error.
        Optional<T> parsedValue = property.method_11900(value);
        if (parsedValue.isEmpty())
            return null;
        return state.method_11657(property, parsedValue.get());
    }

    /**
     * Wipes the stored instructions and their NBT from the item, after the same slot and world
     * checks, then marks the drive dirty like setInstructions.
     */
    @LuaFunction(mainThread = true)
    public final void clear(ProgrammableInstructionDriveBlockEntity blockEntity) throws LuaException {
        class_1799 stack = blockEntity.method_5438(0);
        if (stack.method_7960() || !(stack.method_7909() instanceof ProgrammableBuildInstructionsItem)) {
            throw new LuaException("No programmable build instructions item in drive");
        }

        if (blockEntity.method_10997() == null)
            throw new LuaException("Block entity has no world");

        var instructions = new BuildInstructions(stack, blockEntity.method_10997());
        instructions.wipeInstructionsAndInstructionsNbt(blockEntity.method_10997(), true);

        blockEntity.method_5431();
    }
}
