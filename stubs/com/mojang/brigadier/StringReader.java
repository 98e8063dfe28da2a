// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

public record StringReader(String string) {}
