/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves: root
 * fragments loaded into a container and switched by showing one and hiding the others, with the
 * lazy-init and visibility callbacks of its fragments.
 */
package me.yokeyword.fragmentation;

/** A fragment that SupportActivity can load and show. */
public interface ISupportFragment {
}
