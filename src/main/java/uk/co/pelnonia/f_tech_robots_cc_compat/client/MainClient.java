/*
 * Client entry point that binds the drive's screen handler type, registered by Main, to the drive
 * screen opened on the client.
 */
package uk.co.pelnonia.f_tech_robots_cc_compat.client;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3929;

import uk.co.pelnonia.f_tech_robots_cc_compat.Main;
import uk.co.pelnonia.f_tech_robots_cc_compat.screen.ProgrammableInstructionDriveScreen;

public class MainClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
	class_3929.method_17542(
		Main.PROGRAMMABLE_INSTRUCTION_DRIVE_SCREEN_HANDLER,
		ProgrammableInstructionDriveScreen::new
	);
    }
}
