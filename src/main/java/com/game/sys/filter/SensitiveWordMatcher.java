package com.game.sys.filter;

/**
 * The matcher name of SensitiveWordFilter2: the same forbidden-list matching, hit and ignored lists.
 */
public class SensitiveWordMatcher extends SensitiveWordFilter2 {
}
