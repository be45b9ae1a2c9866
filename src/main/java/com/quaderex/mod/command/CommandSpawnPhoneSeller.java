/*
 * Implements the /spawnphoneseller chat command. It takes a position either from three arguments
 * or, with no arguments, from the sending player's own coordinates. That position goes to
 * PhoneVillagerSpawner.spawnPhoneSeller in the sender's world, and the sender is told the position
 * rounded to one decimal. Any other argument shape only prints the usage text. Tab completion
 * offers the player's current coordinate, truncated to an integer, for whichever of the three
 * positions is being typed.
 */
package com.quaderex.mod.command;

import com.quaderex.mod.util.LocalizationHelper;
import com.quaderex.mod.villager.PhoneVillagerSpawner;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class CommandSpawnPhoneSeller extends CommandBase {

    @Override
    public String func_71517_b() {
        return "spawnphoneseller";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/spawnphoneseller [x] [y] [z]";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        double x, y, z;
        // Three or more arguments are accepted, and anything after the third is ignored.
        if (args.length >= 3) {
            x = func_175765_c(args[0]);
            y = func_175765_c(args[1]);
            z = func_175765_c(args[2]);
        } else if (args.length == 0 && sender instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) sender;
            x = player.field_70165_t;
            y = player.field_70163_u;
            z = player.field_70161_v;
        } else {
            // The localized prefix is followed directly by the same string func_71518_a returns.
            sender.func_145747_a(new TextComponentString(LocalizationHelper.getErrorMessage("commands.spawnphoneseller.usage") + func_71518_a(sender)));
            return;
        }

        // If func_130014_f_ gives null, nothing spawns and no message is sent.
        if (sender.func_130014_f_() != null) {
            PhoneVillagerSpawner.spawnPhoneSeller(sender.func_130014_f_(), x, y, z);
            // String.format uses the default locale, so the decimal mark can differ by locale. For
            // example, (12.34, 64.0, -3.96) prints as "(12.3, 64.0, -4.0)".
            sender.func_145747_a(new TextComponentString(LocalizationHelper.getSuccessMessage("commands.spawnphoneseller.success") + 
                "(" + String.format("%.1f", x) + ", " + String.format("%.1f", y) + ", " + String.format("%.1f", z) + ")"));
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // args.length counts the argument being typed, so 1 means the x position. The int cast
        // truncates toward zero, so a player at x -12.7 is offered "-12".
        if (args.length <= 3 && sender instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) sender;
            if (args.length == 1) {
                return Collections.singletonList(String.valueOf((int) player.field_70165_t));
            } else if (args.length == 2) {
                return Collections.singletonList(String.valueOf((int) player.field_70163_u));
            } else if (args.length == 3) {
                return Collections.singletonList(String.valueOf((int) player.field_70161_v));
            }
        }
        return Collections.emptyList();
    }

}
