/*
 * Collects the parameters declared for one node definition, keeping each in a named entity store
 * for lookup and in a vector in declaration order. addParameter hands each new parameter back to
 * the parser as its peer. Through that peer the parser records a tag, a type and a default value,
 * and on end the parameter adds a parameter block to the shared node skeleton. Each parameter's
 * type block is added to the skeleton root when the parameter is created, but it is filled only
 * later by resolutionPass. createIndexRef lets a multi-child block index by a parameter found by
 * name.
 */
package walnut.compile.base;

import org.ffd2.solar.compile.GlobalEnvironment;
import org.ffd2.solar.exceptions.ItemAlreadyExistsException;
import org.ffd2.solar.exceptions.ParsingException;
import org.ffd2.solar.general.Debug;
import org.ffd2.solar.general.SimpleVector;
import org.ffd2.solar.language.AccessStoreX;
import org.ffd2.solar.language.SpecificCommonErrorOutput;

import walnut.austen.peg.base.ParameterTypePatternPeer;
import walnut.austen.peg.base.PrimitiveElementPeer;
import walnut.austen.peg.base.TypeElementPeer;
import walnut.skeletonx.shellconnect.designz.ShellIntDataBlock;

public class ParameterStore
{
	/**
	 * Name lookup for createIndexRef; duplicate names are refused here but still reach
	 * orderedParameters_.
	 */
	private AccessStoreX<Parameter> allParameters_;
	private final SimpleVector<Parameter> orderedParameters_;
	private final ShellIntDataBlock.NodeDefDataBlock parametersSkeleton_;

	public ParameterStore(ShellIntDataBlock.NodeDefDataBlock parametersSkeleton,
						  GlobalEnvironment environment)
	{
		allParameters_ = environment.createEntityStore("parameter");
		orderedParameters_ = new SimpleVector<Parameter>();
		parametersSkeleton_ = parametersSkeleton;
	}

	public void createIndexRef(String fieldName,
							   ShellIntDataBlock.NodeDefDataBlock.ChildElementDataBlock.MultiDataBlock multiSkeleton)
			throws ParsingException
	{
		Debug.println("Target parameters:", orderedParameters_);
		// Found only if registered by addParameter; any ParsingException from the lookup or from
		// adding the index block goes to the caller.
		Parameter p = allParameters_.get(fieldName);

		p.createIndexRef(multiSkeleton);
	}

	public ShellIntDataBlock.NodeDefDataBlock getParametersSkeleton()
	{
		return parametersSkeleton_;
	}

	public void resolutionPass()
	{
		// Runs in declaration order, and each parameter must by now have had its type given
		// through its type element, since resolution reads the chosen type handler.
		for (Parameter p : orderedParameters_)
		{
			p.resolutionPass();
		}
	}

	public ParameterTypePatternPeer addParameter(String name, SpecificCommonErrorOutput error)
	{
		Parameter p = new Parameter(name, parametersSkeleton_, error);
		// On a duplicate name the error is reported against this declaration, but the new
		// parameter is still appended and returned, so parsing goes on and it still takes part in
		// the resolution pass.
		try
		{
			allParameters_.put(name, p);
		}
		catch (ItemAlreadyExistsException e)
		{
			e.updateError(error);
		}
		orderedParameters_.addElement(p);
		return p;
	}

	/**
	 * Parser peer for one parameter; its tag starts as its name and its default as the zero values
	 * of UNSPECIFIED_DEFAULT until the parser supplies others.
	 */
	private final static class Parameter implements ParameterTypePatternPeer
	{
		private final String name_;
		private String tag_;
		private final SpecificCommonErrorOutput error_;
		private ShellIntDataBlock.ParameterTypeDataBlock typeSkeleton_;
		private ShellIntDataBlock.NodeDefDataBlock.ParameterDataBlock myParameterSkeleton_;
		private TypeBlock.DefaultValue defaultValue_;
		private final ShellIntDataBlock.NodeDefDataBlock parametersSkeleton_;
		private boolean isFixed_;
		private final TypeBlock type_;

		public Parameter(String name, ShellIntDataBlock.NodeDefDataBlock parametersSkeleton,
						 SpecificCommonErrorOutput error)
		{
			defaultValue_ = TypeBlock.UNSPECIFIED_DEFAULT;
			isFixed_ = true;
			parametersSkeleton_ = parametersSkeleton;
			// The type block exists from construction so end can link it into the parameter block
			// before resolutionPass fills it in.
			typeSkeleton_ = parametersSkeleton.getRoot().addParameterTypeBlock();
			name_ = name;
			tag_ = name;
			type_ = new TypeBlock(error);
			error_ = error;
		}

		public String toString()
		{
			return name_;
		}

		public void createIndexRef(ShellIntDataBlock.NodeDefDataBlock.
				ChildElementDataBlock.MultiDataBlock multiSkeleton)
				throws ParsingException
		{
			multiSkeleton.addIndexByBlock(name_);
		}

		public void resolutionPass()
		{
			type_.createParameterType(typeSkeleton_, defaultValue_);
		}

		@Override
		public void end()
		{
			// Reads tag_, so addTag must come before end for a custom tag to be recorded.
			myParameterSkeleton_ = parametersSkeleton_.addParameterBlock(name_, tag_, typeSkeleton_);
		}

		@Override
		public void addTag(String value)
		{
			tag_ = value;
		}

		@Override
		public TypeElementPeer.Indirect getTypeElementForParameterType()
		{
			return type_;
		}

		@Override
		public void addZeroOfMore()
		{
			isFixed_ = false;
		}

		@Override
		public PrimitiveElementPeer.Indirect getPrimitiveElementForDefaultValue()
		{
			TypeBlock.PrimitiveDefaultValue newDefault = new TypeBlock.PrimitiveDefaultValue();
			// The latest default wins; its actual value is set later through the returned peer and
			// is read only during resolutionPass.
			defaultValue_ = newDefault;
			return newDefault;
		}
	}
}
