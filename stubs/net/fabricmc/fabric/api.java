// Stand-in for Fabric API, each package a nested class so that its types import as usual.
package net.fabricmc.fabric;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.*;

public interface api {
    interface item { interface v1 {
	class FabricItemSettings extends class_1792.class_1793 {
	    public FabricItemSettings maxCount(int maxCount) { this.maxCount = maxCount; return this; }
	}
    }}
    interface event {
	class Event<T> extends ArrayList<T> {
	    public void register(T listener) { add(listener); }
	}
    }
    interface itemgroup { interface v1 {
	class ItemGroupEvents {
	    static final Map<class_5321<class_1761>, event.Event<ModifyEntries>> EVENTS = new HashMap<>();
	    public static event.Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> group) { return EVENTS.computeIfAbsent(group, key -> new event.Event<>()); }
	    public interface ModifyEntries { void modifyEntries(class_1761.class_7704 entries); }
	}
    }}
    interface object { interface builder { interface v1 { interface block {
	class FabricBlockSettings extends class_4970.class_2251 {
	    public static FabricBlockSettings create() { return new FabricBlockSettings(); }
	    /**
	     * Strength is ignored in this stub, unlike Fabric, where it sets the block's hardness and
	     * blast resistance.
	     */
	    public FabricBlockSettings strength(float strength) { return this; }
	    public FabricBlockSettings drops(class_2960 lootTableId) { this.lootTableId = lootTableId; return this; }
	}
	interface entity {
	    record FabricBlockEntityTypeBuilder<T extends class_2586>(class_2591.class_5559<T> factory) {
		/**
		 * The blocks are dropped in this stub, whereas Fabric's builder records them as the blocks
		 * the type is valid for.
		 */
		public static <T extends class_2586> FabricBlockEntityTypeBuilder<T> create(class_2591.class_5559<T> factory, class_2248... blocks) { return new FabricBlockEntityTypeBuilder<>(factory); }
		public class_2591<T> build() { return new class_2591<>(factory); }
	    }
	}
    }}}}
    interface screenhandler { interface v1 {
	interface ExtendedScreenHandlerFactory extends class_3908 { void writeScreenOpeningData(class_3222 player, class_2540 buf); }
	record ExtendedScreenHandlerType<T extends class_1703>(ExtendedFactory<T> factory) implements class_3917<T> {
	    public T create(int syncId, class_1661 inventory, class_2540 buf) { return factory.create(syncId, inventory, buf); }
	    public interface ExtendedFactory<T extends class_1703> { T create(int syncId, class_1661 inventory, class_2540 buf); }
	}
    }}
    interface lookup { interface v1 { interface block {
	class BlockApiLookup<A, C> extends HashMap<class_2591<?>, BiFunction<Object, C, A>> {
	    public <T extends class_2586> void registerForBlockEntity(BiFunction<? super T, C, A> provider, class_2591<T> type) { put(type, (BiFunction<Object, C, A>) provider); }
	    /**
	     * With no provider for the block entity's type this stub throws, unlike Fabric's find,
	     * which returns null.
	     */
	    public A find(class_1937 world, class_2338 pos, C side) { class_2586 blockEntity = world.method_8321(pos); return get(blockEntity.method_11017()).apply(blockEntity, side); }
	}
    }}}
    interface transfer { interface v1 { interface item {
	class ItemStorage {
	    public static final lookup.v1.block.BlockApiLookup<InventoryStorage, class_2350> SIDED = new lookup.v1.block.BlockApiLookup<>();
	}
	// Over the first slot; stacks stand for item variants; no transactions.
	record InventoryStorage(class_1263 inventory) {
	    public static InventoryStorage of(class_1263 inventory, class_2350 side) { return new InventoryStorage(inventory); }
	    public long insert(class_1799 resource, long maxAmount) {
		if (!inventory.method_5442()) return 0;
		inventory.method_5447(0, resource.method_7972().method_7971((int) maxAmount));
		return inventory.method_5438(0).method_7947();
	    }
	    public long extract(class_1799 resource, long maxAmount) {
		return class_1799.method_31577(resource, inventory.method_5438(0)) ? inventory.method_5434(0, (int) maxAmount).method_7947() : 0;
	    }
	}
    }}}
}
