// Stand-in for CC: Tweaked's API, each package a nested class so that its types import as usual.
package dan200.computercraft;

import java.util.*;

public interface api {
    interface lua {
	class LuaException extends Exception {
	    public LuaException(String message) { super(message); }
	}
	@interface LuaFunction { boolean mainThread() default false; }
    }
    interface peripheral {
	interface GenericPeripheral {
	    String id();
	    PeripheralType getType();
	}
	record PeripheralType(String type) {
	    public static PeripheralType ofType(String type) { return new PeripheralType(type); }
	}
    }
    class ComputerCraftAPI {
	public static final List<Object> SOURCES = new ArrayList<>();
	public static void registerGenericSource(peripheral.GenericPeripheral source) { SOURCES.add(source); }
    }
}
