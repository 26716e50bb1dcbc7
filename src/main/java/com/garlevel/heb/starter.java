package com.garlevel.heb;

/**
 * The starter module, which the other modules name as a global's type. This program gives it no
 * work, so it has no members.
 */
public class starter {
}
