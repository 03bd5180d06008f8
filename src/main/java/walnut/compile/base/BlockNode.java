/*
 * Builds the skeleton for one block definition as the parser feeds it. The constructor registers a
 * node definition in the shared ShellIntDataBlock and sets up a ParameterStore over it; parameters
 * and child elements then arrive through the peer methods. Children are kept by label in an entity
 * store, so a repeated label reports an error at that label's position. Nothing is linked until
 * resolutionPass, which resolves parameters and then each child: an inline child resolves its own
 * nested BlockNode, while a reference child looks up another block through the BlocksEnvironment
 * and is left out if none is found.
 */
package walnut.compile.base;

import org.ffd2.solar.compile.GlobalEnvironment;
import org.ffd2.solar.exceptions.ItemAlreadyExistsException;
import org.ffd2.solar.exceptions.ParsingException;
import org.ffd2.solar.language.AccessStoreX;
import org.ffd2.solar.language.SpecificCommonErrorOutput;

import walnut.austen.peg.base.BlockBulkPatternPeer;
import walnut.austen.peg.base.BlockElementPeer;
import walnut.austen.peg.base.MultiSpecPatternPeer;
import walnut.austen.peg.base.ParameterTypePatternPeer;
import walnut.austen.peg.base.TypeElementPeer;
import walnut.skeletonx.shellconnect.designz.ShellIntDataBlock;
import walnut.skeletonx.shellconnect.designz.ShellIntDataBlock.NodeDefDataBlock;
import walnut.skeletonx.shellconnect.designz.ShellIntDataBlock.NodeDefDataBlock.ChildElementDataBlock;
import walnut.skeletonx.shellconnect.designz.ShellIntDataBlock.NodeDefDataBlock.ChildElementDataBlock.MultiDataBlock;

public class BlockNode implements BlockBulkPatternPeer
{
	public BlockNode(String blockName, ShellIntDataBlock skeletonBase, SpecificCommonErrorOutput error, GlobalEnvironment environment)
	{
		skeletonBase_ = skeletonBase;
		error_ = error;
		environment_ = environment;
		
		// Inline and reference children share this one label namespace, so an inline child and a
		// reference child cannot both use the same label.
		childElements_ = environment.createEntityStore("child element");
		
		// The node definition is added at construction, so the block is present in the skeleton
		// before any parameter or child arrives.
		blockSkeleton_ = skeletonBase.addNodeDefBlock(blockName);
		
		// Parameters are written into this block's own node definition.
		parameters_ = new ParameterStore(blockSkeleton_, environment);
	}

	//---------------------------------------------------------------------------------------
	//
	//DEBUG
	//
	//---------------------------------------------------------------------------------------

	public ParameterStore getParameterStoreDebug()
	{
		return parameters_;
	}
	
	//---------------------------------------------------------------------------------------
	//
	//GETTERS
	//
	//---------------------------------------------------------------------------------------

	public ShellIntDataBlock.NodeDefDataBlock getBlockSkeleton()
	{
		return blockSkeleton_;
	}
	
	//---------------------------------------------------------------------------------------
	
	/*
		Just adds an index reference to a named field.
	*/
	
	public void createIndexRef(final String fieldName, final MultiDataBlock multiSkeleton) throws ParsingException
	{
		// Delegates to the parameter store; any ParsingException it raises reaches the caller
		// unchanged.
		parameters_.createIndexRef(fieldName, multiSkeleton);
	}

	//---------------------------------------------------------------------------------------

	public void resolutionPass(BlocksEnvironment environment)
	{
		// Parameters are resolved before any child, and children are resolved in the store's
		// iteration order.
		parameters_.resolutionPass();
	
		for(final ChildElement sb : childElements_)
		{
			// Each child writes its link into this block's node definition.
			sb.resolutionPass(blockSkeleton_, environment);
		}
	}

	//---------------------------------------------------------------------------------------

	public void finalPass()
	{
	}

	//---------------------------------------------------------------------------------------

	//completes the creation of this element
	public void end()
	{
	}

	//---------------------------------------------------------------------------------------


	public ParameterTypePatternPeer addParameterTypeForParameters(final java.lang.String labelValue_6, final int labelLine_6, final int labelCharacter_6)
	{
		// Errors for the parameter are reported at its label's line and character rather than at
		// the block's position.
		final SpecificCommonErrorOutput error = error_.createAdjusted(labelLine_6, labelCharacter_6);

		return parameters_.addParameter(labelValue_6, error);
	}

	//---------------------------------------------------------------------------------------
		
	public BlockElementPeer.InlinePatternPeer addOptionInlineOfBlockElementForElements(final java.lang.String labelValue_18, final int labelLine_18, final int labelCharacter_18)
	{
		final SpecificCommonErrorOutput error = error_.createAdjusted(labelLine_18, labelCharacter_18);
		
		// The nested block registers its node definition in the root returned by getRoot(), beside
		// this block rather than inside it; it is linked to this block only in resolutionPass.
		final InlineBlock il = new InlineBlock(labelValue_18, blockSkeleton_.getRoot(), error, environment_);
		
		try
		{
			childElements_.put(labelValue_18, il);
		}
		catch(final ItemAlreadyExistsException e)
		{
			// On a duplicate label the error is recorded at the new child's position, but the
			// child is still returned so the parser can go on feeding it.
			e.updateError(error);
		}
		
		return il;
	}
	
		
	public BlockElementPeer.RefPatternPeer addOptionRefOfBlockElementForElements(int keywordLine_20, int keywordCharacter_20, java.lang.String labelValue_20)
	{
		// Errors here use the keyword position, whereas inline children use the label position.
		final SpecificCommonErrorOutput error = error_.createAdjusted(keywordLine_20, keywordCharacter_20);
		
		final RefElement sb = new RefElement(labelValue_20, error);
		
		try
		{
			childElements_.put(labelValue_20, sb);
		}
		catch(final ItemAlreadyExistsException e)
		{
			e.updateError(error);
		}
		
		return sb;
	}
	
	/**
	 * Called on the referenced block: adds a child element to the referring block's definition
	 * that points at this block's definition. For child x of type B inside block A, A's definition
	 * gets child x, tagged as given, targeting B's definition.
	 */
	public ChildElementDataBlock addBlockSub(final NodeDefDataBlock targetBlockSkeleton, final String subName, final String tag)
	{
		return targetBlockSkeleton.addChildElementBlock(subName, tag, blockSkeleton_);
	}

	//---------------------------------------------------------------------------------------
	//
	//Private interfaces and classes
	//
	//---------------------------------------------------------------------------------------
	
	private interface ChildElement
	{
		/**
		 * Called once per child during the owning block's resolutionPass with that block's node
		 * definition.
		 */
		public void resolutionPass(NodeDefDataBlock blockSkeleton, BlocksEnvironment environment);
	}
	
	/**
	 * Default cardinality for a child with no multi spec: it is recorded as a fixed block. It
	 * holds no state, so every element can share it.
	 */
	private static final CardinalityType FIXED_TYPE =
		new CardinalityType()
		{
			public void resolutionPass(ChildElementDataBlock childNodeBaseSkeleton, BlockNode relatedBlock)
			{
				childNodeBaseSkeleton.addFixedBlock();
			}
		};
	
	private interface CardinalityType
	{
		/**
		 * Writes a child element's cardinality into its child skeleton during resolution.
		 */
		public void resolutionPass(ChildElementDataBlock childNodeBaseSkeleton, BlockNode relatedBlock);
	}
	
	/**
	 * Cardinality set by a multi spec: adds a multi block to the child skeleton and lets the spec
	 * details fill it in, passing the block the child points to.
	 */
	private final static class MultiType implements CardinalityType
	{
		public MultiType(final MultiSpecDetails details)
		{
			details_ = details;
		}
		
		public void resolutionPass(ChildElementDataBlock childNodeBaseSkeleton, BlockNode relatedBlock)
		{
			MultiDataBlock multi = childNodeBaseSkeleton.addMultiBlock();
	
			details_.resolutionPass(multi, relatedBlock);
		}
		
		private final MultiSpecDetails details_;
	}
	
	/**
	 * A child whose block body is written in place. It owns a new BlockNode named by its label,
	 * which receives the body through addBlockBulkForBulk.
	 */
	private final static class InlineBlock implements ChildElement, BlockElementPeer.InlinePatternPeer
	{
		public InlineBlock(final String labelName, final ShellIntDataBlock skeletonBase, 
		                   final SpecificCommonErrorOutput error, final GlobalEnvironment environment)
		{
			labelName_ = labelName;
			// The tag defaults to the label until addTag replaces it.
			tag_ = labelName;
			error_ = error;
			blockBulk_ = new BlockNode(labelName, skeletonBase, error, environment);
		}

		public void resolutionPass(NodeDefDataBlock blockSkeleton, BlocksEnvironment environment)
		{
			// The inner block is not among the top-level blocks, so its own parameters and
			// children are resolved here.
			blockBulk_.resolutionPass(environment);
			// The child element points at the nested block's definition; then the cardinality and
			// the inline marker are added, and finally the nested definition records blockSkeleton
			// through addIsAChildBlock.
			final ChildElementDataBlock childRefSkeleton = blockSkeleton.addChildElementBlock(labelName_, tag_, blockBulk_.getBlockSkeleton());

			cardinality_.resolutionPass(childRefSkeleton, blockBulk_);
			
			childRefSkeleton.addInlineBlock();
			
			blockBulk_.getBlockSkeleton().addIsAChildBlock(blockSkeleton);
		}
		
		public void end()
		{
		}
		
		@Override
		public MultiSpecPatternPeer addMultiSpecForMulti()
		{
			// Calling this again replaces the earlier spec, so only the last multi spec takes
			// effect at resolution.
			final MultiSpecDetails details = new MultiSpecDetails(error_);
			
			cardinality_ = new MultiType(details);
			
			return details;
		}
		
		@Override
		public BlockBulkPatternPeer addBlockBulkForBulk()
		{
			return blockBulk_;
		}
		
		public void addTag(final String value)
		{
			tag_ = value;
		}
		
		private final String labelName_;
		private final SpecificCommonErrorOutput error_;
		/**
		 * Starts as fixed; addMultiSpecForMulti switches it to a multi type.
		 */
		private CardinalityType cardinality_ = FIXED_TYPE;
		private final BlockNode blockBulk_;
		private String tag_;
	}
	
	private interface SubType
	{
		
	}
	
	/**
	 * A child that names another block by type instead of defining one; the type is resolved only
	 * in resolutionPass.
	 */
	private final static class RefElement implements ChildElement, BlockElementPeer.RefPatternPeer
	{
		public RefElement(final String name, final SpecificCommonErrorOutput error)
		{
			name_ = name;
			tag_ = name;
			error_ = error;
			// The TypeBlock receives the type name through getTypeElementForType and performs the
			// lookup later.
			type_ = new TypeBlock(error);
		}
		
		public void resolutionPass(NodeDefDataBlock blockSkeleton, BlocksEnvironment environment)
		{
			// A null result leaves this child out of the skeleton entirely, cardinality included.
			final BlockNode resultNode = type_.getBlockNodeQuiet(environment);
			
			if(resultNode != null)
			{
				// The link is made from the referenced block's side, so the child element targets
				// resultNode's definition, and its cardinality is then resolved against
				// resultNode.
				childNodeBaseSkeleton_ = resultNode.addBlockSub(blockSkeleton, name_, tag_);
				cardinality_.resolutionPass(childNodeBaseSkeleton_, resultNode);
			}
		}

		/*
			complete the building of this element
		*/

		public void end()
		{
		}

		public void addTag(final String value)
		{
			tag_ = value;
		}
		
		@Override
		public TypeElementPeer.Indirect getTypeElementForType()
		{
			return type_;
		}
	
		@Override
		public MultiSpecPatternPeer addMultiSpecForMulti()
		{
			// As with inline children, a later multi spec replaces an earlier one.
			final MultiSpecDetails details = new MultiSpecDetails(error_);
			
			cardinality_ = new MultiType(details);
			
			return details;
		}
		
		private final String name_;
		private final SpecificCommonErrorOutput error_;
		private final TypeBlock type_;
		private String tag_;
		private CardinalityType cardinality_ = FIXED_TYPE;
		private ChildElementDataBlock childNodeBaseSkeleton_;
		private SubType subType_;
	}

	//---------------------------------------------------------------------------------------
	//
	//Private values
	//
	//---------------------------------------------------------------------------------------

	private final GlobalEnvironment environment_;
	private final ShellIntDataBlock skeletonBase_;
	/**
	 * This block's own node definition, the target for its parameters and child links.
	 */
	private final NodeDefDataBlock blockSkeleton_;
	/**
	 * Base error output; each added parameter or child derives a position-adjusted copy from it.
	 */
	private final SpecificCommonErrorOutput error_;
	private final ParameterStore parameters_;
	private final AccessStoreX<ChildElement> childElements_;
}
