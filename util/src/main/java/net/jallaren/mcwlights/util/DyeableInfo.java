/*
 * Block item that adds a single gray, translatable line to its hover tooltip. appendHoverText gets
 * the text from getDescription, so a subclass can change the wording by overriding that method and
 * still keep the gray style.
 */
package net.jallaren.mcwlights.util;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Block;

public class DyeableInfo extends BlockItem {
    public DyeableInfo(Block block, Properties prop) {
        super(block, prop);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext tooltip, TooltipDisplay display, Consumer<Component> text, TooltipFlag flagIn) {
        // getDescription builds a fresh component on each call, so styling it here affects only
        // this tooltip line.
        text.accept(this.getDescription().withStyle(ChatFormatting.GRAY));
    }
    public MutableComponent getDescription() {
        return Component.translatable("mcwlights.lights.dyeableinfo");
    }

}
