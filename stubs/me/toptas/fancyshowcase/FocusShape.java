// Stand-in for the fancyshowcaseview library (me.toptas.fancyshowcase), which no registry serves:
// the shapes a showcase can cut around its focus.
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
