package com.s.emv;

import java.util.List;

/**
 * This probe holds a list of integer tags.
 */
public class TagList extends BaseProbe {
	/**
	 * Never assigned in this class, so getTags returns null unless set elsewhere.
	 */
	private List<Integer> tags;

	/**
	 * Gets the list of tags held by this probe.
	 *
	 * @return List of tags held by this probe.
	 */
	public List<Integer> getTags()
		{
			return tags;
		}

	/**
	 * Constructor with id 0 and no data block.
	 */
	protected TagList() {
		// Uses placeholder info with id 0, no data block and no parent.
		super(0, null);
	}
}
