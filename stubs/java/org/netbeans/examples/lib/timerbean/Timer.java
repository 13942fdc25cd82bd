// Stand-in for org.netbeans.examples.lib.timerbean.Timer, the NetBeans example timer bean (not
// served by any registry). SiitExcecao only declares a field of this type, so it has no members.
package org.netbeans.examples.lib.timerbean;

public class Timer {
}
