/*
 * Holds a tree of records rooted at ShellIntDataBlock and mirrors it onto a ShellIntTargetBase.
 * Each block takes its number from the shared ShellIntIDTracker when it is constructed, through a
 * tracker method specific to its kind. Children are made only through the parent's add methods,
 * which hand down the tracker and the parent's current output flag. setIsToOutput pushes that flag
 * down the owned subtree. Mirroring takes two passes: initiateTargetPeer on the root has the
 * target create a record for each block, then finaliseTargetPeer fetches each created record by
 * number and fills in its child counts and child numbers, so the first pass must finish first.
 */
package walnut.skeletonx.shellconnect.designz;

import org.ffd2.solar.general.SimpleVector;

/**
Root record class.
**/
public final class ShellIntDataBlock
{
	/**
	 * Shared number source, handed unchanged to every descendant through the add methods, so all
	 * blocks in one tree draw their numbers from the same tracker.
	 */
	public ShellIntIDTracker idTracker_;
	/**
	 * Output flag; in this code it only ever moves from false to true, never back.
	 */
	public boolean isToBeOutputed_ = false;
	/**
	 * Number drawn from the tracker in the constructor; the target uses it as the key to create
	 * the record in the first pass and to find it again in the second.
	 */
	public int index_;
	/**
	 * The array reference is stored as given, so later changes to the caller's array show up here
	 * and are what initiateTargetPeer passes to the target.
	 */
	public String[] namespaceElements_;
	/**
	 * Read only by getDesignRoot; nothing else in this class uses it.
	 */
	public ShellIntDesignRoot designRoot_;

	/**
	 * Each list keeps children in the order their add method was called; that position becomes the
	 * child slot number in finaliseTargetPeer.
	 */
	public SimpleVector<NodeDefDataBlock> nodeDefSubBlocks_;
	public SimpleVector<TopLevelNodeDataBlock> topLevelNodeSubBlocks_;
	public SimpleVector<DatabaseDataBlock> databaseSubBlocks_;
	public SimpleVector<ParameterTypeDataBlock> parameterTypeSubBlocks_;

	/**
	 * All four child lists start empty; the block is filled afterwards through addNodeDefBlock,
	 * addTopLevelNodeBlock, addDatabaseBlock and addParameterTypeBlock.
	 */
	public ShellIntDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, String[] namespaceElements, ShellIntDesignRoot designRoot)
	{
		idTracker_ = idTrackerCheck;
		isToBeOutputed_ = initialIsToBeOutputed;
		namespaceElements_ = namespaceElements;
		designRoot_ = designRoot;

		// The number is taken once here, so each constructed root consumes one value from the
		// tracker even if it is never mirrored.
		index_ = idTrackerCheck.shellInt0NewBlockID();

		nodeDefSubBlocks_ = new SimpleVector<NodeDefDataBlock>();
		topLevelNodeSubBlocks_ = new SimpleVector<TopLevelNodeDataBlock>();
		databaseSubBlocks_ = new SimpleVector<DatabaseDataBlock>();
		parameterTypeSubBlocks_ = new SimpleVector<ParameterTypeDataBlock>();
	}

	/**
	 * Marks this block and every block it owns for output. For example, take a root built with
	 * false that already holds node definition A: this call sets both the root and A to true, and
	 * a parameter added to A afterwards starts as true, because A passes its own flag to the new
	 * block.
	 */
	public final void setIsToOutput()
	{
		// Because of this guard, calling the method again on a block already marked does nothing
		// and does not revisit its children.
		if (isToBeOutputed_ == false)
		{
			isToBeOutputed_ = true;

			// Lists are walked from last to first, here and in the other traversals; in this
			// method the order has no effect because each call only sets flags.
			for (int indexConstructCheck=nodeDefSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				NodeDefDataBlock eachConstruct = nodeDefSubBlocks_.get(indexConstructCheck);
				eachConstruct.setIsToOutput();
			}
			for (int indexConstructCheck=topLevelNodeSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				TopLevelNodeDataBlock eachConstruct = topLevelNodeSubBlocks_.get(indexConstructCheck);
				eachConstruct.setIsToOutput();
			}
			for (int indexConstructCheck=databaseSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				DatabaseDataBlock eachConstruct = databaseSubBlocks_.get(indexConstructCheck);
				eachConstruct.setIsToOutput();
			}
			for (int indexConstructCheck=parameterTypeSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				ParameterTypeDataBlock eachConstruct = parameterTypeSubBlocks_.get(indexConstructCheck);
				eachConstruct.setIsToOutput();
			}
		}
	}

	/**
	 * Returns the same number as getIndex.
	 */
	public final int getRecordIndex()
	{
		return index_;
	}

	// INITIALISE AND FINALISE TARGET PEERS

	public final void initiateTargetPeer(ShellIntTargetBase target)
	{
		// Creates this block's target record first, with its number and current output flag, then
		// recurses into each child list, so the create call for a parent always comes before those
		// of its children.
		target.createShellIntBlock0(index_, isToBeOutputed_, namespaceElements_);

		int subBlockCount;

		// Lists are visited from the last element to the first, so with node definitions A, B and
		// C added in that order the target is asked to create C, then B, then A.
		subBlockCount = nodeDefSubBlocks_.size();
		for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
		{
			NodeDefDataBlock eachConstruct = nodeDefSubBlocks_.get(indexConstructCheck);
			eachConstruct.initiateTargetPeer(target);
		}
		subBlockCount = topLevelNodeSubBlocks_.size();
		for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
		{
			TopLevelNodeDataBlock eachConstruct = topLevelNodeSubBlocks_.get(indexConstructCheck);
			eachConstruct.initiateTargetPeer(target);
		}
		subBlockCount = databaseSubBlocks_.size();
		for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
		{
			DatabaseDataBlock eachConstruct = databaseSubBlocks_.get(indexConstructCheck);
			eachConstruct.initiateTargetPeer(target);
		}
		subBlockCount = parameterTypeSubBlocks_.size();
		for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
		{
			ParameterTypeDataBlock eachConstruct = parameterTypeSubBlocks_.get(indexConstructCheck);
			eachConstruct.initiateTargetPeer(target);
		}
	}

	public final void finaliseTargetPeer(ShellIntTargetBase target)
	{
		// Fetches the record made for this number in initiateTargetPeer; this pass relies on that
		// record already existing, so initiateTargetPeer must have covered this block first.
		ShellIntTargetBase.ShellIntTargetInterface0 shellIntBlock0 = target.getCreatedShellIntBlock0(index_);

		int subBlockCount;

		// For each list the count is sent first, then every slot from the highest down to zero is
		// filled with the child's number before that child is finalised.
		subBlockCount = nodeDefSubBlocks_.size();

		{
			ShellIntTargetBase.ShellIntTargetInterface0 box = shellIntBlock0;
			// box is only another name for shellIntBlock0; the scoped block has no other effect.
			box.setNodeDefChildCount(subBlockCount);
		}

		for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
		{
			NodeDefDataBlock eachConstruct = nodeDefSubBlocks_.get(indexConstructCheck);
			// The slot is the child's position in the list, not its tracker number. With two node
			// definitions A then B, the count 2 is sent, slot 1 receives B's number and slot 0
			// receives A's, even though B is visited first.
			shellIntBlock0.setNodeDefChild(indexConstructCheck, eachConstruct.getIndex());
			// Each child is finalised just after its own slot in the parent is set, so its subtree
			// is handled with the parent's slot already in place.
			eachConstruct.finaliseTargetPeer(target);
		}
		subBlockCount = topLevelNodeSubBlocks_.size();

		{
			ShellIntTargetBase.ShellIntTargetInterface0 box = shellIntBlock0;
			box.setTopLevelNodeChildCount(subBlockCount);
		}

		for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
		{
			TopLevelNodeDataBlock eachConstruct = topLevelNodeSubBlocks_.get(indexConstructCheck);
			shellIntBlock0.setTopLevelNodeChild(indexConstructCheck, eachConstruct.getIndex());
			eachConstruct.finaliseTargetPeer(target);
		}
		subBlockCount = databaseSubBlocks_.size();

		{
			ShellIntTargetBase.ShellIntTargetInterface0 box = shellIntBlock0;
			box.setDatabaseChildCount(subBlockCount);
		}

		for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
		{
			DatabaseDataBlock eachConstruct = databaseSubBlocks_.get(indexConstructCheck);
			shellIntBlock0.setDatabaseChild(indexConstructCheck, eachConstruct.getIndex());
			eachConstruct.finaliseTargetPeer(target);
		}
		subBlockCount = parameterTypeSubBlocks_.size();

		{
			ShellIntTargetBase.ShellIntTargetInterface0 box = shellIntBlock0;
			box.setParameterTypeChildCount(subBlockCount);
		}

		for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
		{
			ParameterTypeDataBlock eachConstruct = parameterTypeSubBlocks_.get(indexConstructCheck);
			shellIntBlock0.setParameterTypeChild(indexConstructCheck, eachConstruct.getIndex());
			eachConstruct.finaliseTargetPeer(target);
		}
	}

	// FIELDS

	public final int getIndex()
	{
		// Same value as getRecordIndex; parents use this one when filling child slots.
		return index_;
	}

	public final ShellIntDesignRoot getDesignRoot()
	{
		return designRoot_;
	}

	/**
	 * Creates a node definition that inherits this root's output flag at this moment and appends
	 * it to nodeDefSubBlocks_; the returned block is the handle for adding its parameters, links
	 * and child elements.
	 */
	public final NodeDefDataBlock addNodeDefBlock(String nodeNameValue)
	{
		// The new block takes the next node-definition number from the shared tracker inside its
		// constructor.
		NodeDefDataBlock newClass = new NodeDefDataBlock(isToBeOutputed_, idTracker_, nodeNameValue, this);
		nodeDefSubBlocks_.addElement(newClass);

		return newClass;
	}

	/**
	 * nodeValue is stored as a reference, not as a child: the referenced node definition is not
	 * moved, copied or flagged, and its number is read only when the new block is initiated.
	 */
	public final TopLevelNodeDataBlock addTopLevelNodeBlock(NodeDefDataBlock nodeValue)
	{
		TopLevelNodeDataBlock newClass = new TopLevelNodeDataBlock(isToBeOutputed_, idTracker_, nodeValue, this);
		topLevelNodeSubBlocks_.addElement(newClass);

		return newClass;
	}

	/**
	 * Creates a database block carrying the given name and appends it to databaseSubBlocks_; its
	 * root entries are added through the returned block.
	 */
	public final DatabaseDataBlock addDatabaseBlock(String nameValue)
	{
		DatabaseDataBlock newClass = new DatabaseDataBlock(isToBeOutputed_, idTracker_, nameValue, this);
		databaseSubBlocks_.addElement(newClass);

		return newClass;
	}

	/**
	 * Creates an empty parameter type; its int, double, boolean and string entries are added
	 * through the returned block, and parameters elsewhere in the tree point at it by reference.
	 */
	public final ParameterTypeDataBlock addParameterTypeBlock()
	{
		ParameterTypeDataBlock newClass = new ParameterTypeDataBlock(isToBeOutputed_, idTracker_, this);
		parameterTypeSubBlocks_.addElement(newClass);

		return newClass;
	}

	/**
	 * Node definition owned by the root; it holds parameters, is-a-child links and child elements,
	 * each created by its own add method.
	 */
	public static final class NodeDefDataBlock
	{
		public ShellIntIDTracker idTracker_;
		public boolean isToBeOutputed_ = false;
		public int index_;
		public ShellIntDataBlock parent_;
		public ShellIntDataBlock root_;
		/**
		 * Name passed to the target when the record is created; it is stored as given.
		 */
		public String nodeNameValue_;

		public SimpleVector<ParameterDataBlock> parameterSubBlocks_;
		public SimpleVector<IsAChildDataBlock> isAChildSubBlocks_;
		public SimpleVector<ChildElementDataBlock> childElementSubBlocks_;

		/**
		 * parent is the root itself, so parent_ and root_ hold the same reference.
		 */
		public NodeDefDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, String nodeNameValue, ShellIntDataBlock parent)
		{
			idTracker_ = idTrackerCheck;
			isToBeOutputed_ = initialIsToBeOutputed;
			parent_ = parent;
			root_ = parent;

			// Node definitions draw from their own tracker method, separate from the one the root
			// used.
			index_ = idTrackerCheck.nodeDef1NewBlockID();

			parameterSubBlocks_ = new SimpleVector<ParameterDataBlock>();
			isAChildSubBlocks_ = new SimpleVector<IsAChildDataBlock>();
			childElementSubBlocks_ = new SimpleVector<ChildElementDataBlock>();

			nodeNameValue_ = nodeNameValue;
		}

		/**
		 * Marks this node definition and its owned parameters, is-a-child links and child
		 * elements; node definitions that those entries only refer to are not reached through this
		 * call.
		 */
		public final void setIsToOutput()
		{
			if (isToBeOutputed_ == false)
			{
				isToBeOutputed_ = true;

				for (int indexConstructCheck=parameterSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					ParameterDataBlock eachConstruct = parameterSubBlocks_.get(indexConstructCheck);
					eachConstruct.setIsToOutput();
				}
				for (int indexConstructCheck=isAChildSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					IsAChildDataBlock eachConstruct = isAChildSubBlocks_.get(indexConstructCheck);
					eachConstruct.setIsToOutput();
				}
				for (int indexConstructCheck=childElementSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					ChildElementDataBlock eachConstruct = childElementSubBlocks_.get(indexConstructCheck);
					eachConstruct.setIsToOutput();
				}
			}
		}

		public final int getRecordIndex()
		{
			return index_;
		}

		// INITIALISE AND FINALISE TARGET PEERS

		public final void initiateTargetPeer(ShellIntTargetBase target)
		{
			// The name goes with this block's own create call, which comes before the create calls
			// of its parameters, links and child elements.
			target.createNodeDefBlock1(index_, isToBeOutputed_, nodeNameValue_);

			int subBlockCount;

			subBlockCount = parameterSubBlocks_.size();
			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				ParameterDataBlock eachConstruct = parameterSubBlocks_.get(indexConstructCheck);
				eachConstruct.initiateTargetPeer(target);
			}
			subBlockCount = isAChildSubBlocks_.size();
			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				IsAChildDataBlock eachConstruct = isAChildSubBlocks_.get(indexConstructCheck);
				eachConstruct.initiateTargetPeer(target);
			}
			subBlockCount = childElementSubBlocks_.size();
			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				ChildElementDataBlock eachConstruct = childElementSubBlocks_.get(indexConstructCheck);
				eachConstruct.initiateTargetPeer(target);
			}
		}

		public final void finaliseTargetPeer(ShellIntTargetBase target)
		{
			// The lookup depends on createNodeDefBlock1 having run for this number during the
			// first pass.
			ShellIntTargetBase.NodeDefTargetInterface1 nodeDefBlock1 = target.getCreatedNodeDefBlock1(index_);

			int subBlockCount;

			subBlockCount = parameterSubBlocks_.size();

			{
				ShellIntTargetBase.NodeDefTargetInterface1 box = nodeDefBlock1;
				box.setParameterChildCount(subBlockCount);
			}

			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				ParameterDataBlock eachConstruct = parameterSubBlocks_.get(indexConstructCheck);
				// Fills slot i of the parameter list with the i-th parameter's number; the three
				// lists are handled in turn, each with its own count and slots starting at zero.
				nodeDefBlock1.setParameterChild(indexConstructCheck, eachConstruct.getIndex());
				eachConstruct.finaliseTargetPeer(target);
			}
			subBlockCount = isAChildSubBlocks_.size();

			{
				ShellIntTargetBase.NodeDefTargetInterface1 box = nodeDefBlock1;
				box.setIsAChildChildCount(subBlockCount);
			}

			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				IsAChildDataBlock eachConstruct = isAChildSubBlocks_.get(indexConstructCheck);
				nodeDefBlock1.setIsAChildChild(indexConstructCheck, eachConstruct.getIndex());
				eachConstruct.finaliseTargetPeer(target);
			}
			subBlockCount = childElementSubBlocks_.size();

			{
				ShellIntTargetBase.NodeDefTargetInterface1 box = nodeDefBlock1;
				box.setChildElementChildCount(subBlockCount);
			}

			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				ChildElementDataBlock eachConstruct = childElementSubBlocks_.get(indexConstructCheck);
				nodeDefBlock1.setChildElementChild(indexConstructCheck, eachConstruct.getIndex());
				eachConstruct.finaliseTargetPeer(target);
			}
		}

		// FIELDS

		public final int getIndex()
		{
			return index_;
		}

		public final ShellIntDataBlock getParent()
		{
			return parent_;
		}

		public final ShellIntDataBlock getRoot()
		{
			return root_;
		}

		/**
		 * typeValue links to a parameter type held elsewhere under the root; only a reference is
		 * stored, and that type's number is read when the parameter is initiated.
		 */
		public final ParameterDataBlock addParameterBlock(String parameterNameValue, String tagValue, ParameterTypeDataBlock typeValue)
		{
			ParameterDataBlock newClass = new ParameterDataBlock(isToBeOutputed_, idTracker_, parameterNameValue, tagValue, typeValue, this);
			parameterSubBlocks_.addElement(newClass);

			return newClass;
		}

		/**
		 * parentValue refers to another node definition and is separate from the new link's own
		 * parent_, which is this node definition.
		 */
		public final IsAChildDataBlock addIsAChildBlock(NodeDefDataBlock parentValue)
		{
			IsAChildDataBlock newClass = new IsAChildDataBlock(isToBeOutputed_, idTracker_, parentValue, this);
			isAChildSubBlocks_.addElement(newClass);

			return newClass;
		}

		/**
		 * childNodeValue names the node definition the child element refers to; the new element is
		 * owned by this node definition and can itself hold inline, fixed and multi blocks.
		 */
		public final ChildElementDataBlock addChildElementBlock(String childNameValue, String childTagValue, NodeDefDataBlock childNodeValue)
		{
			ChildElementDataBlock newClass = new ChildElementDataBlock(isToBeOutputed_, idTracker_, childNameValue, childTagValue, childNodeValue, this);
			childElementSubBlocks_.addElement(newClass);

			return newClass;
		}

		/**
		 * Leaf record for one parameter of a node definition: a name, a tag and a reference to a
		 * parameter type.
		 */
		public static final class ParameterDataBlock
		{
			public ShellIntIDTracker idTracker_;
			public boolean isToBeOutputed_ = false;
			public int index_;
			public NodeDefDataBlock parent_;
			public ShellIntDataBlock root_;
			public String parameterNameValue_;
			public String tagValue_;
			/**
			 * Not owned by this block; its number is passed to the target, so it must be non-null
			 * when initiateTargetPeer runs, or the getIndex call throws NullPointerException.
			 */
			public ParameterTypeDataBlock typeValue_;

			public ParameterDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, String parameterNameValue, String tagValue, ParameterTypeDataBlock typeValue, NodeDefDataBlock parent)
			{
				idTracker_ = idTrackerCheck;
				isToBeOutputed_ = initialIsToBeOutputed;
				parent_ = parent;
				// Copies the root from the owning node definition, so every block in the tree
				// shares the one root reference.
				root_ = parent.getRoot();

				// Parameters use their own tracker method, so their numbers are counted apart from
				// those of the other kinds.
				index_ = idTrackerCheck.parameter2NewBlockID();

				parameterNameValue_ = parameterNameValue;
				tagValue_ = tagValue;
				typeValue_ = typeValue;
			}

			/**
			 * Sets only this block's flag; the referenced parameter type is left as it is.
			 */
			public final void setIsToOutput()
			{
				if (isToBeOutputed_ == false)
				{
					isToBeOutputed_ = true;

				}
			}

			public final int getRecordIndex()
			{
				return index_;
			}

			// INITIALISE AND FINALISE TARGET PEERS

			public final void initiateTargetPeer(ShellIntTargetBase target)
			{
				// Sends name, tag and the referenced type's number; the type is identified by
				// number only, so whichever type typeValue_ holds at this moment is what the
				// target receives.
				target.createParameterBlock2(index_, isToBeOutputed_, parameterNameValue_, tagValue_, typeValue_.getIndex());

			}

			public final void finaliseTargetPeer(ShellIntTargetBase target)
			{
				// Only looks up this block's record; with no child lists there are no counts or
				// slots to set.
				target.getCreatedParameterBlock2(index_);
			}

			// FIELDS

			public final int getIndex()
			{
				return index_;
			}

			public final NodeDefDataBlock getParent()
			{
				return parent_;
			}

			public final ShellIntDataBlock getRoot()
			{
				return root_;
			}

			// RECORD-PARAMETERS

			public final ParameterTypeDataBlock getTypeRecordParameter()
			{
				return typeValue_;
			}

			/**
			 * Replaces the referenced type; a change made before initiateTargetPeer changes which
			 * number the target receives, while one made after it does not reach the target
			 * through this block.
			 */
			public final void adjustTypeRecordParameter(ParameterTypeDataBlock newValue)
			{
				typeValue_ = newValue;
			}
		}

		/**
		 * Leaf link from the owning node definition to another node definition held in
		 * parentValue_.
		 */
		public static final class IsAChildDataBlock
		{
			public ShellIntIDTracker idTracker_;
			public boolean isToBeOutputed_ = false;
			public int index_;
			public NodeDefDataBlock parent_;
			public ShellIntDataBlock root_;
			/**
			 * Distinct from parent_: parent_ is the owning node definition, while this is the node
			 * definition the link names.
			 */
			public NodeDefDataBlock parentValue_;

			public IsAChildDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, NodeDefDataBlock parentValue, NodeDefDataBlock parent)
			{
				idTracker_ = idTrackerCheck;
				isToBeOutputed_ = initialIsToBeOutputed;
				parent_ = parent;
				root_ = parent.getRoot();

				index_ = idTrackerCheck.isAChild3NewBlockID();

				parentValue_ = parentValue;
			}

			public final void setIsToOutput()
			{
				if (isToBeOutputed_ == false)
				{
					isToBeOutputed_ = true;

				}
			}

			public final int getRecordIndex()
			{
				return index_;
			}

			// INITIALISE AND FINALISE TARGET PEERS

			public final void initiateTargetPeer(ShellIntTargetBase target)
			{
				// Sends only the linked node definition's number; a null parentValue_ makes this
				// call throw NullPointerException.
				target.createIsAChildBlock3(index_, isToBeOutputed_, parentValue_.getIndex());

			}

			public final void finaliseTargetPeer(ShellIntTargetBase target)
			{
				target.getCreatedIsAChildBlock3(index_);
			}

			// FIELDS

			public final int getIndex()
			{
				return index_;
			}

			public final NodeDefDataBlock getParent()
			{
				return parent_;
			}

			public final ShellIntDataBlock getRoot()
			{
				return root_;
			}

			// RECORD-PARAMETERS

			public final NodeDefDataBlock getParentRecordParameter()
			{
				return parentValue_;
			}

			/**
			 * Retargets the link; like the other adjust methods, it only reaches the target if
			 * called before the first pass reads the number.
			 */
			public final void adjustParentRecordParameter(NodeDefDataBlock newValue)
			{
				parentValue_ = newValue;
			}
		}

		/**
		 * Child element of a node definition: a name, a tag, a referenced node definition, and
		 * three owned lists of inline, fixed and multi blocks.
		 */
		public static final class ChildElementDataBlock
		{
			public ShellIntIDTracker idTracker_;
			public boolean isToBeOutputed_ = false;
			public int index_;
			public NodeDefDataBlock parent_;
			public ShellIntDataBlock root_;
			public String childNameValue_;
			public String childTagValue_;
			/**
			 * Referenced, not owned: setIsToOutput and the traversals never descend into it, and
			 * only its number is sent to the target.
			 */
			public NodeDefDataBlock childNodeValue_;

			public SimpleVector<InlineDataBlock> inlineSubBlocks_;
			public SimpleVector<FixedDataBlock> fixedSubBlocks_;
			public SimpleVector<MultiDataBlock> multiSubBlocks_;

			public ChildElementDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, String childNameValue, String childTagValue, NodeDefDataBlock childNodeValue, NodeDefDataBlock parent)
			{
				idTracker_ = idTrackerCheck;
				isToBeOutputed_ = initialIsToBeOutputed;
				parent_ = parent;
				// root_ is taken from the owning node definition, which in turn holds the root
				// itself.
				root_ = parent.getRoot();

				index_ = idTrackerCheck.childElement4NewBlockID();

				inlineSubBlocks_ = new SimpleVector<InlineDataBlock>();
				fixedSubBlocks_ = new SimpleVector<FixedDataBlock>();
				multiSubBlocks_ = new SimpleVector<MultiDataBlock>();

				childNameValue_ = childNameValue;
				childTagValue_ = childTagValue;
				childNodeValue_ = childNodeValue;
			}

			/**
			 * Marks the inline, fixed and multi blocks and, through each multi block, its index-by
			 * entries; the referenced childNodeValue_ is not marked.
			 */
			public final void setIsToOutput()
			{
				if (isToBeOutputed_ == false)
				{
					isToBeOutputed_ = true;

					for (int indexConstructCheck=inlineSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
					{
						InlineDataBlock eachConstruct = inlineSubBlocks_.get(indexConstructCheck);
						eachConstruct.setIsToOutput();
					}
					for (int indexConstructCheck=fixedSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
					{
						FixedDataBlock eachConstruct = fixedSubBlocks_.get(indexConstructCheck);
						eachConstruct.setIsToOutput();
					}
					for (int indexConstructCheck=multiSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
					{
						MultiDataBlock eachConstruct = multiSubBlocks_.get(indexConstructCheck);
						eachConstruct.setIsToOutput();
					}
				}
			}

			public final int getRecordIndex()
			{
				return index_;
			}

			// INITIALISE AND FINALISE TARGET PEERS

			public final void initiateTargetPeer(ShellIntTargetBase target)
			{
				// The referenced node definition's number is read now; the owned lists then have
				// their records created, inline first, then fixed, then multi.
				target.createChildElementBlock4(index_, isToBeOutputed_, childNameValue_, childTagValue_, childNodeValue_.getIndex());

				int subBlockCount;

				subBlockCount = inlineSubBlocks_.size();
				for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					InlineDataBlock eachConstruct = inlineSubBlocks_.get(indexConstructCheck);
					eachConstruct.initiateTargetPeer(target);
				}
				subBlockCount = fixedSubBlocks_.size();
				for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					FixedDataBlock eachConstruct = fixedSubBlocks_.get(indexConstructCheck);
					eachConstruct.initiateTargetPeer(target);
				}
				subBlockCount = multiSubBlocks_.size();
				for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					MultiDataBlock eachConstruct = multiSubBlocks_.get(indexConstructCheck);
					eachConstruct.initiateTargetPeer(target);
				}
			}

			public final void finaliseTargetPeer(ShellIntTargetBase target)
			{
				// Needs the record that createChildElementBlock4 made for this number in the first
				// pass.
				ShellIntTargetBase.ChildElementTargetInterface4 childElementBlock4 = target.getCreatedChildElementBlock4(index_);

				int subBlockCount;

				subBlockCount = inlineSubBlocks_.size();

				{
					ShellIntTargetBase.ChildElementTargetInterface4 box = childElementBlock4;
					box.setInlineChildCount(subBlockCount);
				}

				for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					InlineDataBlock eachConstruct = inlineSubBlocks_.get(indexConstructCheck);
					// Slots follow list positions: with inline blocks X then Y, the count 2 is
					// sent, then slot 1 gets Y's number and slot 0 gets X's.
					childElementBlock4.setInlineChild(indexConstructCheck, eachConstruct.getIndex());
					eachConstruct.finaliseTargetPeer(target);
				}
				subBlockCount = fixedSubBlocks_.size();

				{
					ShellIntTargetBase.ChildElementTargetInterface4 box = childElementBlock4;
					box.setFixedChildCount(subBlockCount);
				}

				for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					FixedDataBlock eachConstruct = fixedSubBlocks_.get(indexConstructCheck);
					childElementBlock4.setFixedChild(indexConstructCheck, eachConstruct.getIndex());
					eachConstruct.finaliseTargetPeer(target);
				}
				subBlockCount = multiSubBlocks_.size();

				{
					ShellIntTargetBase.ChildElementTargetInterface4 box = childElementBlock4;
					box.setMultiChildCount(subBlockCount);
				}

				for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					MultiDataBlock eachConstruct = multiSubBlocks_.get(indexConstructCheck);
					childElementBlock4.setMultiChild(indexConstructCheck, eachConstruct.getIndex());
					eachConstruct.finaliseTargetPeer(target);
				}
			}

			// FIELDS

			public final int getIndex()
			{
				return index_;
			}

			public final NodeDefDataBlock getParent()
			{
				return parent_;
			}

			public final ShellIntDataBlock getRoot()
			{
				return root_;
			}

			// RECORD-PARAMETERS

			public final NodeDefDataBlock getChildNodeRecordParameter()
			{
				return childNodeValue_;
			}

			/**
			 * Changes which node definition this element refers to, without touching the owning
			 * parent_.
			 */
			public final void adjustChildNodeRecordParameter(NodeDefDataBlock newValue)
			{
				childNodeValue_ = newValue;
			}

			/**
			 * Inline blocks carry no values of their own, so this takes no arguments; the new
			 * block records only its number, owner, root and output flag.
			 */
			public final InlineDataBlock addInlineBlock()
			{
				InlineDataBlock newClass = new InlineDataBlock(isToBeOutputed_, idTracker_, this);
				inlineSubBlocks_.addElement(newClass);

				return newClass;
			}

			public final FixedDataBlock addFixedBlock()
			{
				FixedDataBlock newClass = new FixedDataBlock(isToBeOutputed_, idTracker_, this);
				fixedSubBlocks_.addElement(newClass);

				return newClass;
			}

			public final MultiDataBlock addMultiBlock()
			{
				MultiDataBlock newClass = new MultiDataBlock(isToBeOutputed_, idTracker_, this);
				multiSubBlocks_.addElement(newClass);

				return newClass;
			}

			/**
			 * Leaf with no data besides its number, owner, root and flag; the target receives just
			 * the number and flag.
			 */
			public static final class InlineDataBlock
			{
				public ShellIntIDTracker idTracker_;
				public boolean isToBeOutputed_ = false;
				public int index_;
				public ChildElementDataBlock parent_;
				public ShellIntDataBlock root_;

				public InlineDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, ChildElementDataBlock parent)
				{
					idTracker_ = idTrackerCheck;
					isToBeOutputed_ = initialIsToBeOutputed;
					parent_ = parent;
					root_ = parent.getRoot();

					index_ = idTrackerCheck.inline5NewBlockID();

				}

				public final void setIsToOutput()
				{
					if (isToBeOutputed_ == false)
					{
						isToBeOutputed_ = true;

					}
				}

				public final int getRecordIndex()
				{
					return index_;
				}

				// INITIALISE AND FINALISE TARGET PEERS

				public final void initiateTargetPeer(ShellIntTargetBase target)
				{
					// Creates a record carrying only the number and current flag.
					target.createInlineBlock5(index_, isToBeOutputed_);

				}

				public final void finaliseTargetPeer(ShellIntTargetBase target)
				{
					// Only looks up the record; there are no child lists to set.
					target.getCreatedInlineBlock5(index_);
				}

				// FIELDS

				public final int getIndex()
				{
					return index_;
				}

				public final ChildElementDataBlock getParent()
				{
					return parent_;
				}

				public final ShellIntDataBlock getRoot()
				{
					return root_;
				}

			}

			/**
			 * Same shape as InlineDataBlock but numbered through its own tracker method and
			 * created with its own target call.
			 */
			public static final class FixedDataBlock
			{
				public ShellIntIDTracker idTracker_;
				public boolean isToBeOutputed_ = false;
				public int index_;
				public ChildElementDataBlock parent_;
				public ShellIntDataBlock root_;

				public FixedDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, ChildElementDataBlock parent)
				{
					idTracker_ = idTrackerCheck;
					isToBeOutputed_ = initialIsToBeOutputed;
					parent_ = parent;
					root_ = parent.getRoot();

					index_ = idTrackerCheck.fixed6NewBlockID();

				}

				public final void setIsToOutput()
				{
					if (isToBeOutputed_ == false)
					{
						isToBeOutputed_ = true;

					}
				}

				public final int getRecordIndex()
				{
					return index_;
				}

				// INITIALISE AND FINALISE TARGET PEERS

				public final void initiateTargetPeer(ShellIntTargetBase target)
				{
					// Record with number and flag only.
					target.createFixedBlock6(index_, isToBeOutputed_);

				}

				public final void finaliseTargetPeer(ShellIntTargetBase target)
				{
					target.getCreatedFixedBlock6(index_);
				}

				// FIELDS

				public final int getIndex()
				{
					return index_;
				}

				public final ChildElementDataBlock getParent()
				{
					return parent_;
				}

				public final ShellIntDataBlock getRoot()
				{
					return root_;
				}

			}

			/**
			 * Multi block under a child element; its one owned list holds index-by entries, each
			 * naming an index.
			 */
			public static final class MultiDataBlock
			{
				public ShellIntIDTracker idTracker_;
				public boolean isToBeOutputed_ = false;
				public int index_;
				public ChildElementDataBlock parent_;
				public ShellIntDataBlock root_;

				/**
				 * Position in this list becomes the slot number sent in finaliseTargetPeer.
				 */
				public SimpleVector<IndexByDataBlock> indexBySubBlocks_;

				public MultiDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, ChildElementDataBlock parent)
				{
					idTracker_ = idTrackerCheck;
					isToBeOutputed_ = initialIsToBeOutputed;
					parent_ = parent;
					root_ = parent.getRoot();

					index_ = idTrackerCheck.multi7NewBlockID();

					indexBySubBlocks_ = new SimpleVector<IndexByDataBlock>();
				}

				/**
				 * Marks this block and each index-by entry; the entries have no children, so the
				 * descent stops there.
				 */
				public final void setIsToOutput()
				{
					if (isToBeOutputed_ == false)
					{
						isToBeOutputed_ = true;

						for (int indexConstructCheck=indexBySubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
						{
							IndexByDataBlock eachConstruct = indexBySubBlocks_.get(indexConstructCheck);
							eachConstruct.setIsToOutput();
						}
					}
				}

				public final int getRecordIndex()
				{
					return index_;
				}

				// INITIALISE AND FINALISE TARGET PEERS

				public final void initiateTargetPeer(ShellIntTargetBase target)
				{
					// Creates this record, then those of its index-by entries from last to first.
					target.createMultiBlock7(index_, isToBeOutputed_);

					int subBlockCount;

					subBlockCount = indexBySubBlocks_.size();
					for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
					{
						IndexByDataBlock eachConstruct = indexBySubBlocks_.get(indexConstructCheck);
						eachConstruct.initiateTargetPeer(target);
					}
				}

				public final void finaliseTargetPeer(ShellIntTargetBase target)
				{
					// Requires createMultiBlock7 to have run for this number in the first pass.
					ShellIntTargetBase.MultiTargetInterface7 multiBlock7 = target.getCreatedMultiBlock7(index_);

					int subBlockCount;

					subBlockCount = indexBySubBlocks_.size();

					{
						ShellIntTargetBase.MultiTargetInterface7 box = multiBlock7;
						box.setIndexByChildCount(subBlockCount);
					}

					for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
					{
						IndexByDataBlock eachConstruct = indexBySubBlocks_.get(indexConstructCheck);
						// Slot i receives the number of the i-th index-by entry; with one entry
						// the count 1 is sent and only slot 0 is filled, and an empty list sends a
						// count of 0 and fills nothing.
						multiBlock7.setIndexByChild(indexConstructCheck, eachConstruct.getIndex());
						eachConstruct.finaliseTargetPeer(target);
					}
				}

				// FIELDS

				public final int getIndex()
				{
					return index_;
				}

				public final ChildElementDataBlock getParent()
				{
					return parent_;
				}

				public final ShellIntDataBlock getRoot()
				{
					return root_;
				}

				/**
				 * The new entry inherits this block's current flag and keeps the name as given.
				 */
				public final IndexByDataBlock addIndexByBlock(String indexNameValue)
				{
					IndexByDataBlock newClass = new IndexByDataBlock(isToBeOutputed_, idTracker_, indexNameValue, this);
					indexBySubBlocks_.addElement(newClass);

					return newClass;
				}

				/**
				 * Leaf holding one index name under a multi block.
				 */
				public static final class IndexByDataBlock
				{
					public ShellIntIDTracker idTracker_;
					public boolean isToBeOutputed_ = false;
					public int index_;
					public MultiDataBlock parent_;
					public ShellIntDataBlock root_;
					/**
					 * Passed to the target unchanged when the record is created.
					 */
					public String indexNameValue_;

					public IndexByDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, String indexNameValue, MultiDataBlock parent)
					{
						idTracker_ = idTrackerCheck;
						isToBeOutputed_ = initialIsToBeOutputed;
						parent_ = parent;
						root_ = parent.getRoot();

						index_ = idTrackerCheck.indexBy8NewBlockID();

						indexNameValue_ = indexNameValue;
					}

					public final void setIsToOutput()
					{
						if (isToBeOutputed_ == false)
						{
							isToBeOutputed_ = true;

						}
					}

					public final int getRecordIndex()
					{
						return index_;
					}

					// INITIALISE AND FINALISE TARGET PEERS

					public final void initiateTargetPeer(ShellIntTargetBase target)
					{
						// Sends the name with the number and flag; this entry refers to no other
						// block.
						target.createIndexByBlock8(index_, isToBeOutputed_, indexNameValue_);

					}

					public final void finaliseTargetPeer(ShellIntTargetBase target)
					{
						// Only looks up the record; no children to set.
						target.getCreatedIndexByBlock8(index_);
					}

					// FIELDS

					public final int getIndex()
					{
						return index_;
					}

					public final MultiDataBlock getParent()
					{
						return parent_;
					}

					public final ShellIntDataBlock getRoot()
					{
						return root_;
					}

				}
			}
		}
	}

	/**
	 * Root child that refers to a node definition held elsewhere under the same root.
	 */
	public static final class TopLevelNodeDataBlock
	{
		public ShellIntIDTracker idTracker_;
		public boolean isToBeOutputed_ = false;
		public int index_;
		public ShellIntDataBlock parent_;
		public ShellIntDataBlock root_;
		/**
		 * A reference, not an owned child; this block's setIsToOutput does not mark it.
		 */
		public NodeDefDataBlock nodeValue_;

		public TopLevelNodeDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, NodeDefDataBlock nodeValue, ShellIntDataBlock parent)
		{
			idTracker_ = idTrackerCheck;
			isToBeOutputed_ = initialIsToBeOutputed;
			parent_ = parent;
			// Owned directly by the root, so parent_ and root_ are the same.
			root_ = parent;

			index_ = idTrackerCheck.topLevelNode9NewBlockID();

			nodeValue_ = nodeValue;
		}

		public final void setIsToOutput()
		{
			if (isToBeOutputed_ == false)
			{
				isToBeOutputed_ = true;

			}
		}

		public final int getRecordIndex()
		{
			return index_;
		}

		// INITIALISE AND FINALISE TARGET PEERS

		public final void initiateTargetPeer(ShellIntTargetBase target)
		{
			// Sends the referenced node definition's number; this block passes only that number,
			// not the definition's contents.
			target.createTopLevelNodeBlock9(index_, isToBeOutputed_, nodeValue_.getIndex());

		}

		public final void finaliseTargetPeer(ShellIntTargetBase target)
		{
			target.getCreatedTopLevelNodeBlock9(index_);
		}

		// FIELDS

		public final int getIndex()
		{
			return index_;
		}

		public final ShellIntDataBlock getParent()
		{
			return parent_;
		}

		public final ShellIntDataBlock getRoot()
		{
			return root_;
		}

		// RECORD-PARAMETERS

		public final NodeDefDataBlock getNodeRecordParameter()
		{
			return nodeValue_;
		}

		/**
		 * Swaps the referenced node definition; it reaches the target only if done before the
		 * first pass reads the number.
		 */
		public final void adjustNodeRecordParameter(NodeDefDataBlock newValue)
		{
			nodeValue_ = newValue;
		}
	}

	/**
	 * Named database owned by the root; it owns a list of root entries.
	 */
	public static final class DatabaseDataBlock
	{
		public ShellIntIDTracker idTracker_;
		public boolean isToBeOutputed_ = false;
		public int index_;
		public ShellIntDataBlock parent_;
		public ShellIntDataBlock root_;
		public String nameValue_;

		/**
		 * Root entries in the order of addRootBlock calls; positions become slot numbers.
		 */
		public SimpleVector<RootDataBlock> rootSubBlocks_;

		public DatabaseDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, String nameValue, ShellIntDataBlock parent)
		{
			idTracker_ = idTrackerCheck;
			isToBeOutputed_ = initialIsToBeOutputed;
			parent_ = parent;
			root_ = parent;

			index_ = idTrackerCheck.database10NewBlockID();

			rootSubBlocks_ = new SimpleVector<RootDataBlock>();

			nameValue_ = nameValue;
		}

		/**
		 * Marks this database and its root entries, but not the node definitions those entries
		 * refer to.
		 */
		public final void setIsToOutput()
		{
			if (isToBeOutputed_ == false)
			{
				isToBeOutputed_ = true;

				for (int indexConstructCheck=rootSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					RootDataBlock eachConstruct = rootSubBlocks_.get(indexConstructCheck);
					eachConstruct.setIsToOutput();
				}
			}
		}

		public final int getRecordIndex()
		{
			return index_;
		}

		// INITIALISE AND FINALISE TARGET PEERS

		public final void initiateTargetPeer(ShellIntTargetBase target)
		{
			// Creates the database record with its name, then each root entry's record from last
			// to first.
			target.createDatabaseBlock10(index_, isToBeOutputed_, nameValue_);

			int subBlockCount;

			subBlockCount = rootSubBlocks_.size();
			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				RootDataBlock eachConstruct = rootSubBlocks_.get(indexConstructCheck);
				eachConstruct.initiateTargetPeer(target);
			}
		}

		public final void finaliseTargetPeer(ShellIntTargetBase target)
		{
			// Depends on createDatabaseBlock10 having run for this number in the first pass.
			ShellIntTargetBase.DatabaseTargetInterface10 databaseBlock10 = target.getCreatedDatabaseBlock10(index_);

			int subBlockCount;

			subBlockCount = rootSubBlocks_.size();

			{
				ShellIntTargetBase.DatabaseTargetInterface10 box = databaseBlock10;
				box.setRootChildCount(subBlockCount);
			}

			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				RootDataBlock eachConstruct = rootSubBlocks_.get(indexConstructCheck);
				// With root entries R0 then R1, the count 2 goes first, then slot 1 gets R1's
				// number and R1 is finalised, then slot 0 gets R0's number.
				databaseBlock10.setRootChild(indexConstructCheck, eachConstruct.getIndex());
				eachConstruct.finaliseTargetPeer(target);
			}
		}

		// FIELDS

		public final int getIndex()
		{
			return index_;
		}

		public final ShellIntDataBlock getParent()
		{
			return parent_;
		}

		public final ShellIntDataBlock getRoot()
		{
			return root_;
		}

		/**
		 * rootNodeValue is stored as a reference to a node definition; the new entry is owned by
		 * this database and starts with its current flag.
		 */
		public final RootDataBlock addRootBlock(String rootNameValue, String rootTagValue, NodeDefDataBlock rootNodeValue)
		{
			RootDataBlock newClass = new RootDataBlock(isToBeOutputed_, idTracker_, rootNameValue, rootTagValue, rootNodeValue, this);
			rootSubBlocks_.addElement(newClass);

			return newClass;
		}

		/**
		 * Leaf entry of a database: a name, a tag and the node definition it refers to.
		 */
		public static final class RootDataBlock
		{
			public ShellIntIDTracker idTracker_;
			public boolean isToBeOutputed_ = false;
			public int index_;
			public DatabaseDataBlock parent_;
			public ShellIntDataBlock root_;
			public String rootNameValue_;
			public String rootTagValue_;
			/**
			 * Referenced node definition; its number is read in initiateTargetPeer, so it must be
			 * non-null by then.
			 */
			public NodeDefDataBlock rootNodeValue_;

			public RootDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, String rootNameValue, String rootTagValue, NodeDefDataBlock rootNodeValue, DatabaseDataBlock parent)
			{
				idTracker_ = idTrackerCheck;
				isToBeOutputed_ = initialIsToBeOutputed;
				parent_ = parent;
				// The database's root is the top ShellIntDataBlock, so this entry points there
				// too.
				root_ = parent.getRoot();

				index_ = idTrackerCheck.root11NewBlockID();

				rootNameValue_ = rootNameValue;
				rootTagValue_ = rootTagValue;
				rootNodeValue_ = rootNodeValue;
			}

			public final void setIsToOutput()
			{
				if (isToBeOutputed_ == false)
				{
					isToBeOutputed_ = true;

				}
			}

			public final int getRecordIndex()
			{
				return index_;
			}

			// INITIALISE AND FINALISE TARGET PEERS

			public final void initiateTargetPeer(ShellIntTargetBase target)
			{
				// Name, tag and the referenced node definition's number go to the target in one
				// call.
				target.createRootBlock11(index_, isToBeOutputed_, rootNameValue_, rootTagValue_, rootNodeValue_.getIndex());

			}

			public final void finaliseTargetPeer(ShellIntTargetBase target)
			{
				target.getCreatedRootBlock11(index_);
			}

			// FIELDS

			public final int getIndex()
			{
				return index_;
			}

			public final DatabaseDataBlock getParent()
			{
				return parent_;
			}

			public final ShellIntDataBlock getRoot()
			{
				return root_;
			}

			// RECORD-PARAMETERS

			public final NodeDefDataBlock getRootNodeRecordParameter()
			{
				return rootNodeValue_;
			}

			/**
			 * Replaces the referenced node definition; it reaches the target only if done before
			 * the first pass.
			 */
			public final void adjustRootNodeRecordParameter(NodeDefDataBlock newValue)
			{
				rootNodeValue_ = newValue;
			}
		}
	}

	/**
	 * Parameter type owned by the root; it owns four lists of typed entries, each carrying a
	 * default value.
	 */
	public static final class ParameterTypeDataBlock
	{
		public ShellIntIDTracker idTracker_;
		public boolean isToBeOutputed_ = false;
		public int index_;
		public ShellIntDataBlock parent_;
		public ShellIntDataBlock root_;

		/**
		 * Four separate lists, each keeping its own order and its own slot numbering from zero in
		 * finaliseTargetPeer.
		 */
		public SimpleVector<IntTypeDataBlock> intTypeSubBlocks_;
		public SimpleVector<DoubleTypeDataBlock> doubleTypeSubBlocks_;
		public SimpleVector<BooleanTypeDataBlock> booleanTypeSubBlocks_;
		public SimpleVector<StringTypeDataBlock> stringTypeSubBlocks_;

		public ParameterTypeDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, ShellIntDataBlock parent)
		{
			idTracker_ = idTrackerCheck;
			isToBeOutputed_ = initialIsToBeOutputed;
			parent_ = parent;
			// Parent is the root, so parent_ and root_ coincide.
			root_ = parent;

			index_ = idTrackerCheck.parameterType12NewBlockID();

			intTypeSubBlocks_ = new SimpleVector<IntTypeDataBlock>();
			doubleTypeSubBlocks_ = new SimpleVector<DoubleTypeDataBlock>();
			booleanTypeSubBlocks_ = new SimpleVector<BooleanTypeDataBlock>();
			stringTypeSubBlocks_ = new SimpleVector<StringTypeDataBlock>();
		}

		/**
		 * Marks this type and all its typed entries; the parameters that refer to this type are
		 * not marked by it.
		 */
		public final void setIsToOutput()
		{
			if (isToBeOutputed_ == false)
			{
				isToBeOutputed_ = true;

				for (int indexConstructCheck=intTypeSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					IntTypeDataBlock eachConstruct = intTypeSubBlocks_.get(indexConstructCheck);
					eachConstruct.setIsToOutput();
				}
				for (int indexConstructCheck=doubleTypeSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					DoubleTypeDataBlock eachConstruct = doubleTypeSubBlocks_.get(indexConstructCheck);
					eachConstruct.setIsToOutput();
				}
				for (int indexConstructCheck=booleanTypeSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					BooleanTypeDataBlock eachConstruct = booleanTypeSubBlocks_.get(indexConstructCheck);
					eachConstruct.setIsToOutput();
				}
				for (int indexConstructCheck=stringTypeSubBlocks_.size()-1; indexConstructCheck >= 0; indexConstructCheck--)
				{
					StringTypeDataBlock eachConstruct = stringTypeSubBlocks_.get(indexConstructCheck);
					eachConstruct.setIsToOutput();
				}
			}
		}

		public final int getRecordIndex()
		{
			return index_;
		}

		// INITIALISE AND FINALISE TARGET PEERS

		public final void initiateTargetPeer(ShellIntTargetBase target)
		{
			// Only the number and flag are sent for the type itself; the typed entries then create
			// their own records, int first, then double, boolean and string.
			target.createParameterTypeBlock12(index_, isToBeOutputed_);

			int subBlockCount;

			subBlockCount = intTypeSubBlocks_.size();
			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				IntTypeDataBlock eachConstruct = intTypeSubBlocks_.get(indexConstructCheck);
				eachConstruct.initiateTargetPeer(target);
			}
			subBlockCount = doubleTypeSubBlocks_.size();
			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				DoubleTypeDataBlock eachConstruct = doubleTypeSubBlocks_.get(indexConstructCheck);
				eachConstruct.initiateTargetPeer(target);
			}
			subBlockCount = booleanTypeSubBlocks_.size();
			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				BooleanTypeDataBlock eachConstruct = booleanTypeSubBlocks_.get(indexConstructCheck);
				eachConstruct.initiateTargetPeer(target);
			}
			subBlockCount = stringTypeSubBlocks_.size();
			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				StringTypeDataBlock eachConstruct = stringTypeSubBlocks_.get(indexConstructCheck);
				eachConstruct.initiateTargetPeer(target);
			}
		}

		public final void finaliseTargetPeer(ShellIntTargetBase target)
		{
			// Requires the record made by createParameterTypeBlock12 for this number.
			ShellIntTargetBase.ParameterTypeTargetInterface12 parameterTypeBlock12 = target.getCreatedParameterTypeBlock12(index_);

			int subBlockCount;

			subBlockCount = intTypeSubBlocks_.size();

			{
				ShellIntTargetBase.ParameterTypeTargetInterface12 box = parameterTypeBlock12;
				box.setIntTypeChildCount(subBlockCount);
			}

			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				IntTypeDataBlock eachConstruct = intTypeSubBlocks_.get(indexConstructCheck);
				// Slots are numbered within each list on its own: with two int entries and one
				// string entry, int slots 1 and 0 and string slot 0 are filled, each list after
				// its own count.
				parameterTypeBlock12.setIntTypeChild(indexConstructCheck, eachConstruct.getIndex());
				eachConstruct.finaliseTargetPeer(target);
			}
			subBlockCount = doubleTypeSubBlocks_.size();

			{
				ShellIntTargetBase.ParameterTypeTargetInterface12 box = parameterTypeBlock12;
				box.setDoubleTypeChildCount(subBlockCount);
			}

			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				DoubleTypeDataBlock eachConstruct = doubleTypeSubBlocks_.get(indexConstructCheck);
				parameterTypeBlock12.setDoubleTypeChild(indexConstructCheck, eachConstruct.getIndex());
				eachConstruct.finaliseTargetPeer(target);
			}
			subBlockCount = booleanTypeSubBlocks_.size();

			{
				ShellIntTargetBase.ParameterTypeTargetInterface12 box = parameterTypeBlock12;
				box.setBooleanTypeChildCount(subBlockCount);
			}

			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				BooleanTypeDataBlock eachConstruct = booleanTypeSubBlocks_.get(indexConstructCheck);
				parameterTypeBlock12.setBooleanTypeChild(indexConstructCheck, eachConstruct.getIndex());
				eachConstruct.finaliseTargetPeer(target);
			}
			subBlockCount = stringTypeSubBlocks_.size();

			{
				ShellIntTargetBase.ParameterTypeTargetInterface12 box = parameterTypeBlock12;
				box.setStringTypeChildCount(subBlockCount);
			}

			for (int indexConstructCheck=subBlockCount-1; indexConstructCheck >= 0; indexConstructCheck--)
			{
				StringTypeDataBlock eachConstruct = stringTypeSubBlocks_.get(indexConstructCheck);
				parameterTypeBlock12.setStringTypeChild(indexConstructCheck, eachConstruct.getIndex());
				eachConstruct.finaliseTargetPeer(target);
			}
		}

		// FIELDS

		public final int getIndex()
		{
			return index_;
		}

		public final ShellIntDataBlock getParent()
		{
			return parent_;
		}

		public final ShellIntDataBlock getRoot()
		{
			return root_;
		}

		/**
		 * The int default is stored as given; the entry inherits this type's current output flag.
		 */
		public final IntTypeDataBlock addIntTypeBlock(int defaultValueValue)
		{
			IntTypeDataBlock newClass = new IntTypeDataBlock(isToBeOutputed_, idTracker_, defaultValueValue, this);
			intTypeSubBlocks_.addElement(newClass);

			return newClass;
		}

		public final DoubleTypeDataBlock addDoubleTypeBlock(double defaultValueValue)
		{
			DoubleTypeDataBlock newClass = new DoubleTypeDataBlock(isToBeOutputed_, idTracker_, defaultValueValue, this);
			doubleTypeSubBlocks_.addElement(newClass);

			return newClass;
		}

		public final BooleanTypeDataBlock addBooleanTypeBlock(boolean defaultValueValue)
		{
			BooleanTypeDataBlock newClass = new BooleanTypeDataBlock(isToBeOutputed_, idTracker_, defaultValueValue, this);
			booleanTypeSubBlocks_.addElement(newClass);

			return newClass;
		}

		/**
		 * The string default is stored without any check and passed unchanged to the target later.
		 */
		public final StringTypeDataBlock addStringTypeBlock(String defaultValueValue)
		{
			StringTypeDataBlock newClass = new StringTypeDataBlock(isToBeOutputed_, idTracker_, defaultValueValue, this);
			stringTypeSubBlocks_.addElement(newClass);

			return newClass;
		}

		/**
		 * Leaf holding an int default value for its owning parameter type.
		 */
		public static final class IntTypeDataBlock
		{
			public ShellIntIDTracker idTracker_;
			public boolean isToBeOutputed_ = false;
			public int index_;
			public ParameterTypeDataBlock parent_;
			public ShellIntDataBlock root_;
			/**
			 * Passed to the target unchanged when the record is created.
			 */
			public int defaultValueValue_;

			public IntTypeDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, int defaultValueValue, ParameterTypeDataBlock parent)
			{
				idTracker_ = idTrackerCheck;
				isToBeOutputed_ = initialIsToBeOutputed;
				parent_ = parent;
				root_ = parent.getRoot();

				index_ = idTrackerCheck.intType13NewBlockID();

				defaultValueValue_ = defaultValueValue;
			}

			public final void setIsToOutput()
			{
				if (isToBeOutputed_ == false)
				{
					isToBeOutputed_ = true;

				}
			}

			public final int getRecordIndex()
			{
				return index_;
			}

			// INITIALISE AND FINALISE TARGET PEERS

			public final void initiateTargetPeer(ShellIntTargetBase target)
			{
				// Sends the number, flag and int default.
				target.createIntTypeBlock13(index_, isToBeOutputed_, defaultValueValue_);

			}

			public final void finaliseTargetPeer(ShellIntTargetBase target)
			{
				target.getCreatedIntTypeBlock13(index_);
			}

			// FIELDS

			public final int getIndex()
			{
				return index_;
			}

			public final ParameterTypeDataBlock getParent()
			{
				return parent_;
			}

			public final ShellIntDataBlock getRoot()
			{
				return root_;
			}

		}

		/**
		 * Leaf holding a double default for its owning parameter type.
		 */
		public static final class DoubleTypeDataBlock
		{
			public ShellIntIDTracker idTracker_;
			public boolean isToBeOutputed_ = false;
			public int index_;
			public ParameterTypeDataBlock parent_;
			public ShellIntDataBlock root_;
			public double defaultValueValue_;

			public DoubleTypeDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, double defaultValueValue, ParameterTypeDataBlock parent)
			{
				idTracker_ = idTrackerCheck;
				isToBeOutputed_ = initialIsToBeOutputed;
				parent_ = parent;
				root_ = parent.getRoot();

				index_ = idTrackerCheck.doubleType14NewBlockID();

				defaultValueValue_ = defaultValueValue;
			}

			public final void setIsToOutput()
			{
				if (isToBeOutputed_ == false)
				{
					isToBeOutputed_ = true;

				}
			}

			public final int getRecordIndex()
			{
				return index_;
			}

			// INITIALISE AND FINALISE TARGET PEERS

			public final void initiateTargetPeer(ShellIntTargetBase target)
			{
				// Sends the double default unchanged.
				target.createDoubleTypeBlock14(index_, isToBeOutputed_, defaultValueValue_);

			}

			public final void finaliseTargetPeer(ShellIntTargetBase target)
			{
				target.getCreatedDoubleTypeBlock14(index_);
			}

			// FIELDS

			public final int getIndex()
			{
				return index_;
			}

			public final ParameterTypeDataBlock getParent()
			{
				return parent_;
			}

			public final ShellIntDataBlock getRoot()
			{
				return root_;
			}

		}

		/**
		 * Leaf holding a boolean default for its owning parameter type.
		 */
		public static final class BooleanTypeDataBlock
		{
			public ShellIntIDTracker idTracker_;
			public boolean isToBeOutputed_ = false;
			public int index_;
			public ParameterTypeDataBlock parent_;
			public ShellIntDataBlock root_;
			public boolean defaultValueValue_;

			public BooleanTypeDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, boolean defaultValueValue, ParameterTypeDataBlock parent)
			{
				idTracker_ = idTrackerCheck;
				isToBeOutputed_ = initialIsToBeOutputed;
				parent_ = parent;
				root_ = parent.getRoot();

				index_ = idTrackerCheck.booleanType15NewBlockID();

				defaultValueValue_ = defaultValueValue;
			}

			public final void setIsToOutput()
			{
				if (isToBeOutputed_ == false)
				{
					isToBeOutputed_ = true;

				}
			}

			public final int getRecordIndex()
			{
				return index_;
			}

			// INITIALISE AND FINALISE TARGET PEERS

			public final void initiateTargetPeer(ShellIntTargetBase target)
			{
				// Sends the boolean default with the number and flag.
				target.createBooleanTypeBlock15(index_, isToBeOutputed_, defaultValueValue_);

			}

			public final void finaliseTargetPeer(ShellIntTargetBase target)
			{
				target.getCreatedBooleanTypeBlock15(index_);
			}

			// FIELDS

			public final int getIndex()
			{
				return index_;
			}

			public final ParameterTypeDataBlock getParent()
			{
				return parent_;
			}

			public final ShellIntDataBlock getRoot()
			{
				return root_;
			}

		}

		/**
		 * Leaf holding a string default for its owning parameter type.
		 */
		public static final class StringTypeDataBlock
		{
			public ShellIntIDTracker idTracker_;
			public boolean isToBeOutputed_ = false;
			public int index_;
			public ParameterTypeDataBlock parent_;
			public ShellIntDataBlock root_;
			public String defaultValueValue_;

			public StringTypeDataBlock(boolean initialIsToBeOutputed, ShellIntIDTracker idTrackerCheck, String defaultValueValue, ParameterTypeDataBlock parent)
			{
				idTracker_ = idTrackerCheck;
				isToBeOutputed_ = initialIsToBeOutputed;
				parent_ = parent;
				root_ = parent.getRoot();

				index_ = idTrackerCheck.stringType16NewBlockID();

				// Stored without a check.
				defaultValueValue_ = defaultValueValue;
			}

			public final void setIsToOutput()
			{
				if (isToBeOutputed_ == false)
				{
					isToBeOutputed_ = true;

				}
			}

			public final int getRecordIndex()
			{
				return index_;
			}

			// INITIALISE AND FINALISE TARGET PEERS

			public final void initiateTargetPeer(ShellIntTargetBase target)
			{
				// Sends the string default as stored.
				target.createStringTypeBlock16(index_, isToBeOutputed_, defaultValueValue_);

			}

			public final void finaliseTargetPeer(ShellIntTargetBase target)
			{
				// Only looks up the record; leaf kinds have no child lists to set.
				target.getCreatedStringTypeBlock16(index_);
			}

			// FIELDS

			public final int getIndex()
			{
				return index_;
			}

			public final ParameterTypeDataBlock getParent()
			{
				return parent_;
			}

			public final ShellIntDataBlock getRoot()
			{
				return root_;
			}

		}
	}

}

// end of ShellIntDataBlock.java
