/*
 * Plain mutable pair of strings, first and second, both null until set.
 */
package com.game.model;

public class StringPair {
    public String first;
    public String second;
}
