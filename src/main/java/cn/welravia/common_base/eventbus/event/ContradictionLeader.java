/*
 * Event object carrying a single public, mutable count set at construction.
 */
package cn.welravia.common_base.eventbus.event;

public class ContradictionLeader {

	public int dspCount;

	public ContradictionLeader(int dspCount) {
		this.dspCount = dspCount;
	}

}
