package com.branono.player;

/**
 * Has no members.
 */
public final class R$menu {
}
