// Stand-in for Minecraft 1.20.1: its classes by intermediary name, nested so that they import as in the game.
package net;

import java.util.*;

public interface minecraft {
    class class_1792 implements class_1935 {
	final int maxCount;
	public class_1792(class_1793 settings) { maxCount = settings.maxCount; }
	public class_1792 method_8389() { return this; }
	public static class class_1793 { protected int maxCount = 64; }
    }
    interface class_1935 { class_1792 method_8389(); }
    class class_1747 extends class_1792 {
	public class_1747(class_2248 block, class_1793 settings) { super(settings); block.item = this; }
    }
    class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	final class_1792 item;
	int count;
	class_2487 nbt;
	public class_1799(class_1935 item) { this(item, 1); }
	public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }
	public boolean method_7960() { return item == null || count <= 0; }
	public class_1792 method_7909() { return item; }
	public int method_7947() { return method_7960() ? 0 : count; }
	public int method_7914() { return item.maxCount; }
	public class_2487 method_7969() { return nbt; }
	public class_2487 method_7948() { return nbt == null ? nbt = new class_2487() : nbt; }
	public class_1799 method_7972() { class_1799 copy = new class_1799(item, count); copy.nbt = nbt == null ? null : (class_2487) nbt.clone(); return copy; }
	public class_1799 method_7971(int amount) { class_1799 part = method_7972(); part.count = Math.min(amount, method_7947()); count -= part.count; return part; }
	/**
	 * Stores a copy of the stack object in the compound, unlike Minecraft, which writes the item
	 * id, count and tags as NBT.
	 */
	public class_2487 method_7953(class_2487 nbt) { nbt.put("stack", method_7972()); return nbt; }
	public static class_1799 method_7915(class_2487 nbt) { return ((class_1799) nbt.getOrDefault("stack", field_8037)).method_7972(); }
	public static boolean method_31577(class_1799 a, class_1799 b) { return a.item == b.item && Objects.equals(a.nbt, b.nbt); }
    }
    class class_2487 extends HashMap<String, Object> {
	public Object method_10566(String key, class_2487 element) { return put(key, element); }
	public class_2487 method_10562(String key) { return get(key) instanceof class_2487 compound ? compound : new class_2487(); }
    }
    class class_1761 {
	public interface class_7704 { void method_45421(class_1935 item); }
    }
    abstract class class_4970 {
	final class_2251 settings;
	public class_4970(class_2251 settings) { this.settings = settings; }
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }
	public class_2960 method_26162() { return settings.lootTableId; }
	public static class class_2251 { protected class_2960 lootTableId; }
    }
    class class_2248 extends class_4970 implements class_1935 {
	class_2680 defaultState = new class_2680(this, Map.of());
	class_1792 item;
	public class_2248(class_2251 settings) { super(settings); }
	public final class_2680 method_9564() { return defaultState; }
	public class_1792 method_8389() { return item; }
    }
    abstract class class_2237 extends class_2248 {
	protected class_2237(class_2251 settings) { super(settings); }
	public abstract class_2586 method_10123(class_2338 pos, class_2680 state);
    }
    record class_2680(class_2248 method_26204, Map<class_2769<?>, Comparable<?>> values) {
	public Collection<class_2769<?>> method_28501() { return values.keySet(); }
	public class_2680 method_11657(class_2769<?> property, Comparable<?> value) { var changed = new HashMap<>(values); changed.put(property, value); return new class_2680(method_26204, changed); }
    }
    record class_2769<T extends Comparable<T>>(String method_11899, List<T> values) {
	public Optional<T> method_11900(String name) { return values.stream().filter(value -> value.toString().equals(name)).findFirst(); }
    }
    abstract class class_2586 {
	final class_2591<?> type;
	protected class_1937 field_11863;
	protected final class_2338 field_11867;
	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; field_11867 = pos; }
	public class_2591<?> method_11017() { return type; }
	public class_1937 method_10997() { return field_11863; }
	public class_2338 method_11016() { return field_11867; }
	/**
	 * Does nothing in this stub, unlike Minecraft, where it flags the block entity's data for
	 * saving.
	 */
	public void method_5431() {}
	protected void method_11007(class_2487 nbt) {}
	public void method_11014(class_2487 nbt) {}
	public final class_2487 method_38244() { class_2487 nbt = new class_2487(); method_11007(nbt); return nbt; }
    }
    record class_2591<T extends class_2586>(class_5559<? extends T> factory) {
	public T method_11032(class_2338 pos, class_2680 state) { return factory.create(pos, state); }
	public interface class_5559<T extends class_2586> { T create(class_2338 pos, class_2680 state); }
    }
    class class_2378<T> extends HashMap<class_2960, T> {
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { registry.put(id, entry); return entry; }
	public boolean method_10250(class_2960 id) { return containsKey(id); }
	public T method_10223(class_2960 id) { return get(id); }
	public class_2960 method_10221(T entry) { return keySet().stream().filter(id -> get(id) == entry).findFirst().orElse(null); }
    }
    class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_2248> field_41175 = new class_2378<>();
	public static final class_2378<class_2591<?>> field_41181 = new class_2378<>();
	public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();
	static {
	    class_2248 log = new class_2248(new class_4970.class_2251());
	    log.defaultState = log.defaultState.method_11657(new class_2769<>("axis", List.of("x", "y", "z")), "y");
	    field_41175.put(new class_2960("minecraft", "oak_log"), log);
	}
    }
    class class_7924 {
	public static final class_5321<class_2378<class_1761>> field_44688 = new class_5321<>(null, new class_2960("minecraft", "item_group"));
    }
    record class_5321<T>(class_2960 registry, class_2960 value) {
	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) { return new class_5321<>(registry.value, value); }
    }
    record class_2960(String method_12836, String method_12832) {
	public static class_2960 method_12829(String id) {
	    String[] parts = (id.indexOf(':') > 0 ? id : "minecraft:" + id.substring(id.indexOf(':') + 1)).split(":", 2);
	    return parts[0].matches("[a-z0-9_.-]+") && parts[1].matches("[a-z0-9_./-]*") ? new class_2960(parts[0], parts[1]) : null;
	}
	public String toString() { return method_12836 + ":" + method_12832; }
    }
    interface class_1263 {
	int method_5439();
	class_1799 method_5438(int slot);
	void method_5447(int slot, class_1799 stack);
	default boolean method_5442() { return java.util.stream.IntStream.range(0, method_5439()).allMatch(slot -> method_5438(slot).method_7960()); }
	default class_1799 method_5434(int slot, int amount) { return method_5438(slot).method_7971(amount); }
	default class_1799 method_5441(int slot) { return method_5434(slot, method_5438(slot).count); }
	default void method_5431() {}
	default boolean method_5443(class_1657 player) { return true; }
	default void method_5448() { for (int slot = 0; slot < method_5439(); slot++) method_5447(slot, class_1799.field_8037); }
	// Players here stand nowhere.
	static boolean method_49105(class_2586 blockEntity, class_1657 player) { return true; }
    }
    class class_1277 implements class_1263 {
	final class_1799[] stacks;
	public class_1277(int size) { stacks = new class_1799[size]; method_5448(); }
	public int method_5439() { return stacks.length; }
	public class_1799 method_5438(int slot) { return stacks[slot]; }
	public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
    }
    class class_1661 extends class_1277 {
	public class_1661() { super(36); }
    }
    record class_2338(int method_10263, int method_10264, int method_10260) {}
    enum class_2350 { field_11036 }
    class class_1937 extends HashMap<class_2338, class_2586> {
	public boolean field_9236;
	public class_2586 method_8321(class_2338 pos) { return get(pos); }
	public boolean method_8501(class_2338 pos, class_2680 state) {
	    // Only block entities are kept: a state without one stores null and the state itself is
	    // not remembered, unlike Minecraft, which stores the block state.
	    class_2586 blockEntity = state.method_26204() instanceof class_2237 provider ? provider.method_10123(pos, state) : null;
	    if (blockEntity != null) blockEntity.field_11863 = this;
	    put(pos, blockEntity);
	    return true;
	}
    }
    class class_1657 {
	final class_1661 inventory = new class_1661();
	public class_1703 field_7512;
	public class_1661 method_31548() { return inventory; }
	/**
	 * Always uses sync id 1 and sends nothing, unlike Minecraft's server player, which takes the
	 * next sync id and sends the menu to the client.
	 */
	public OptionalInt method_17355(class_3908 factory) { field_7512 = factory.createMenu(1, inventory, this); return OptionalInt.of(1); }
    }
    class class_3222 extends class_1657 {}
    enum class_1268 {}
    class class_3965 {}
    enum class_1269 {
	field_5812, field_21466, field_5811;
	public static class_1269 method_29236(boolean swingHand) { return swingHand ? field_5812 : field_21466; }
    }
    /**
     * Holds positions as objects in a queue rather than bytes; as in Minecraft, reads return
     * values in the order written.
     */
    class class_2540 extends ArrayDeque<class_2338> {
	public class_2540 method_10807(class_2338 pos) { add(pos); return this; }
	public class_2338 method_10811() { return remove(); }
    }
    record class_2561(String key) {
	public static class_2561 method_43471(String key) { return new class_2561(key); }
    }
    interface class_3908 {
	class_2561 method_5476();
	class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
    }
    interface class_3917<T extends class_1703> {}
    record class_1735(class_1263 inventory, int index, int x, int y) {
	public class_1799 method_7677() { return inventory.method_5438(index); }
	public boolean method_7681() { return !method_7677().method_7960(); }
	public void method_48931(class_1799 stack) { inventory.method_5447(index, stack); }
	public void method_7668() { inventory.method_5431(); }
    }
    abstract class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();
	protected class_1703(class_3917<?> type, int syncId) {}
	public abstract class_1799 method_7601(class_1657 player, int slot);
	public abstract boolean method_7597(class_1657 player);
	protected class_1735 method_7621(class_1735 slot) { field_7761.add(slot); return slot; }
	protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
	    for (int n = start; n < end; n++) {
		class_1735 slot = field_7761.get(fromLast ? start + end - 1 - n : n);
		// Moves the whole stack into the first empty slot, unlike Minecraft, which first merges
		// into matching stacks and respects max stack size.
		if (!slot.method_7681()) { slot.method_48931(stack.method_7971(stack.count)); return true; }
	    }
	    return false;
	}
    }
    abstract class class_465<T extends class_1703> {
	protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;
	public class_465(T handler, class_1661 inventory, class_2561 title) {}
	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
	/**
	 * Only the background pass runs in this stub; Minecraft also renders the slots, items and
	 * labels.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_2389(context, delta, mouseX, mouseY); }
    }
    class class_332 {
	public final List<class_2960> drawn = new ArrayList<>();
	public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) { drawn.add(texture); }
    }
    class class_3929 {
	public static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();
	public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<M> type, class_3930<M, U> provider) { PROVIDERS.put(type, provider); }
	public interface class_3930<T extends class_1703, U extends class_465<T>> { U create(T handler, class_1661 inventory, class_2561 title); }
    }
}
