/*
 * Stand-in for the Umeng push SDK (com.umeng.message, its old API), compiled into the app in place
 * of the library, which no registry here serves. Only the members the app calls; no push server is
 * reached: registration hands out a device token made on this machine.
 */
package com.umeng.message.tag;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The tags this device is registered under.
 */
public class TagManager {
    private final Set<String> mTags = new LinkedHashSet<>();

    public Result add(String... tags) {
        mTags.addAll(Arrays.asList(tags));
        return new Result(mTags);
    }

    public static class Result {
        private final String tags;

        Result(Set<String> tags) {
            this.tags = String.join(",", tags);
        }

        @Override
        public String toString() {
            return "ok, tags: " + tags;
        }
    }
}
