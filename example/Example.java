// The start: runs fabric.mod.json's main then client entrypoints, plays the game, a player and a computer, prints results.
import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.minecraft.*;
import uk.co.pelnonia.f_tech_robots_cc_compat.Main;
import uk.co.pelnonia.f_tech_robots_cc_compat.blockentity.*;
import uk.co.pelnonia.f_tech_robots_cc_compat.peripheral.*;
import uk.co.pelnonia.f_tech_robots_cc_compat.screen.*;
import uk.co.pelnonia.ftech_robots.buildInstructions.BuildInstructions;

public class Example {
    /**
     * Every print call appends here and nothing clears it, so a second call to run also returns
     * the earlier lines.
     */
    static final List<String> out = new ArrayList<>();

    /**
     * For a missing resource getResourceAsStream gives null, and the InputStreamReader constructor
     * then throws NullPointerException.
     */
    static JsonElement json(String resource) {
	return JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream(resource)));
    }

    /**
     * Arrays.toString renders the arguments as "[a, b, c]", the exact form the test's expected
     * lines use.
     */
    static void print(Object... results) {
	out.add(Arrays.toString(results));
    }

    public static void main(String[] args) throws Exception {
	run().forEach(System.out::println);
    }

    static List<String> run() throws Exception {
	// Entrypoints are instantiated by reflection through a public no-argument constructor, all
	// main ones in listed order and then all client ones.
	var entrypoints = json("/fabric.mod.json").getAsJsonObject().getAsJsonObject("entrypoints");
	for (var name : entrypoints.getAsJsonArray("main"))
	    ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
	for (var name : entrypoints.getAsJsonArray("client"))
	    ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
	// Each listener registered for the mod's creative tab key is handed an entries sink that
	// prints the item's registry id and its max stack size, such as 64 for the drive.
	ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179(class_7924.field_44688, new class_2960("f_tech_robots", "main_creative_inventory_tab")))
		.forEach(listener -> listener.modifyEntries(item -> print("creative tab", class_7923.field_41178.method_10221(item.method_8389()), new class_1799(item).method_7914())));

	var world = new class_1937();
	var pos = new class_2338(0, 64, 0);
	var state = Main.PROGRAMMABLE_INSTRUCTION_DRIVE_BLOCK.method_9564();
	world.method_8501(pos, state);
	var drive = (ProgrammableInstructionDriveBlockEntity) world.method_8321(pos);
	// Takes the first generic peripheral source registered during initialization and casts it, so
	// this relies on BuildInstructionsPeripheral being registered first.
	var computer = (BuildInstructionsPeripheral) dan200.computercraft.api.ComputerCraftAPI.SOURCES.get(0);
	print("placed", drive.method_5439(), drive.method_5442(), computer.hasItem(drive));
	var player = new class_3222();
	player.method_31548().method_5447(0, new class_1799(Main.PROGRAMMABLE_BUILD_INSTRUCTIONS_ITEM));
	// Hand and hit are null; the world's field_9236 flag is false, so the block opens its menu and
	// field_7512 receives the server-side handler.
	Main.PROGRAMMABLE_INSTRUCTION_DRIVE_BLOCK.method_9534(state, world, pos, player, null, null);
	var server = (ProgrammableInstructionDriveScreenHandler) player.field_7512;
	var buf = new class_2540();
	// The client-side handler is built only from this buffer, so it gets a fresh one-slot
	// inventory and reads back the position written here.
	drive.writeScreenOpeningData(player, buf);
	var type = (ExtendedScreenHandlerType<ProgrammableInstructionDriveScreenHandler>) Main.PROGRAMMABLE_INSTRUCTION_DRIVE_SCREEN_HANDLER;
	var client = type.create(1, null, buf);
	print("opened", server.field_7761.size(), client.field_7761.size(), client.pos.equals(pos));
	var context = new class_332();
	((class_3929.class_3930) class_3929.PROVIDERS.get(type)).create(client, null, null).method_25394(context, 0, 0, 0);
	print("screen draws", context.drawn);
	// Inventory index 0 is handler slot 28, because player slot i = 27 maps to index (27 + 9) % 36
	// = 0 and follows the drive slot; this moves the item into the drive, and shift-clicking slot
	// 0 below moves it back.
	server.method_7601(player, 28);
	var emptyAfterIn = drive.method_5442();
	var item = server.method_7601(player, 0);
	print("shift-click in, out: drive empty", emptyAfterIn, drive.method_5442());
	var storage = ItemStorage.SIDED.find(world, pos, class_2350.field_11036);
	// Insert works only into an empty drive, so the second insert succeeds because extract emptied
	// it, and the drive ends holding one item for the checks below.
	print("item transport", storage.insert(item, 1), storage.extract(item, 1), storage.insert(item, 1));

	print("computer has item, count", computer.hasItem(drive), computer.getInstructionCount(drive));
	var list = new HashMap<>();
	// Keys are Doubles 1.0 to 4.0, one per instruction, each at x 2.7, y 64, z -i with an oak log
	// on axis x.
	for (double i = 1; i < 5; i++)
	    list.put(i, Map.of("x", 2.7, "y", 64.0, "z", -i, "blockId", "minecraft:oak_log", "properties", Map.of("axis", "x")));
	computer.setInstructions(drive, list);
	var last = new BuildInstructions(drive.method_5438(0), world).getInstructions().get(3);
	// Entry 3 is the one keyed 4.0; the test expects its position as 2, 64, -4, so 2.7 becomes 2.
	print("setInstructions", computer.getInstructionCount(drive), last.pos(), last.state().values().values());
	var loaded = Main.PROGRAMMABLE_INSTRUCTION_DRIVE_BLOCK_ENTITY.method_11032(pos, state);
	// Round-trips the drive's saved data through a fresh block entity of the same type; the
	// comparison checks item and NBT, not count.
	loaded.method_11014(drive.method_38244());
	print("saved and loaded", class_1799.method_31577(loaded.method_5438(0), drive.method_5438(0)));
	PropertyValidator.validate(Map.of("axis", "X"));
	try {
	    // If this call does not throw, nothing is printed and the matching test line fails.
	    PropertyValidator.validate(Map.of("axis", "w"));
	} catch (Exception e) {
	    print("validate passes X, refuses w", e.getMessage().startsWith("Invalid value"));
	}
	computer.clear(drive);
	print("clear, count", computer.getInstructionCount(drive));
	var table = Main.PROGRAMMABLE_INSTRUCTION_DRIVE_BLOCK.method_26162();
	// The leading .* is greedy, so the captured name is the last "name" value in the loot table
	// JSON.
	print("breaking drops", json("/data/" + table.method_12836() + "/loot_tables/" + table.method_12832() + ".json").toString().replaceAll(".*\"name\":\"([^\"]*)\".*", "$1"));
	return out;
    }
}
