// Stand-in for the HTextView library's HTextViewType, which no registry here serves: only the value
// this app uses.
package com.hanks.htextview;

public enum HTextViewType {
    RAINBOW
}
