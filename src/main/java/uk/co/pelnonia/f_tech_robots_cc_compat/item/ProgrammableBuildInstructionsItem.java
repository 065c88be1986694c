/*
 * Distinct item type with all behaviour inherited; the peripheral accepts only stacks of this
 * class.
 */
package uk.co.pelnonia.f_tech_robots_cc_compat.item;

import net.minecraft.class_1792;

import uk.co.pelnonia.ftech_robots.buildInstructions.AbstractBuildInstructionsItem;

public class ProgrammableBuildInstructionsItem extends AbstractBuildInstructionsItem {
    public ProgrammableBuildInstructionsItem(class_1792.class_1793 settings) {
	super(settings);
    }
}
