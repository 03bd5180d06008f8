/*
 * Records whether a type was written as local or external, and later turns it into a primitive
 * parameter type in the skeleton or into a block node lookup. The parser calls createLocal or
 * createExternal, which installs a Handler holding the type name and an error output placed at the
 * type token. createParameterType and getBlockNodeQuiet delegate to that handler, so one of the
 * two create calls must come first. Defaults come through DefaultValue, whose typed getters either
 * convert the stored value or throw ParsingException.
 */
package walnut.compile.base;

import org.ffd2.solar.exceptions.ParsingException;
import org.ffd2.solar.language.SpecificCommonErrorOutput;

import walnut.austen.peg.base.PrimitiveElementPeer;
import walnut.austen.peg.base.TypeElementPeer;
import walnut.skeletonx.shellconnect.designz.ShellIntDataBlock;

public class TypeBlock implements TypeElementPeer.Indirect
{
	private final SpecificCommonErrorOutput errorBase_;
	/**
	 * Set by the latest createLocal or createExternal call; a second call replaces the first.
	 */
	private Handler handler_;

	public TypeBlock(SpecificCommonErrorOutput errorBase)
	{
		errorBase_ = errorBase;
	}

	public void createParameterType(ShellIntDataBlock.ParameterTypeDataBlock targetSkeleton,
									DefaultValue defaultValue)
	{
		handler_.createParameterType(targetSkeleton, defaultValue);
	}

	public BlockNode getBlockNodeQuiet(BlocksEnvironment environment)
	{
		return handler_.getBlockNodeQuiet(environment);
	}

	@Override
	public void createExternal(final String namespaceValue, final String typeValue,
							   int typeLine, int typeCharacter)
	{
		// Later errors are reported at the type token's line and character rather than at the base
		// error's position.
		final SpecificCommonErrorOutput myError = errorBase_.createAdjusted(typeLine, typeCharacter);
		handler_ = new Handler()
		{
			@Override
			public void createParameterType(ShellIntDataBlock.ParameterTypeDataBlock targetSkeleton,
											DefaultValue defaultValue)
			{
				// An external type is never accepted as a parameter type: this reports an error
				// and adds nothing to the skeleton.
				myError.invalidTypeError("exerternal type",
												 "parameter compatible type");
			}

			@Override
			public BlockNode getBlockNodeQuiet(BlocksEnvironment environment)
			{
				// Lookup failures are reported through myError and turned into a null result
				// rather than thrown, so callers must check for null.
				try
				{
					return environment.getExternalEnviroment(namespaceValue).
							getBlockNode(typeValue);
				}
				catch (ParsingException e)
				{
					e.updateError(myError);
					return null;
				}
			}
		};
	}

	@Override
	public void createLocal(final String typeValue, int typeLine, int typeCharacter)
	{
		final SpecificCommonErrorOutput myError = errorBase_.createAdjusted(typeLine, typeCharacter);
		handler_ = new Handler()
		{
			@Override
			public void createParameterType(ShellIntDataBlock.ParameterTypeDataBlock targetSkeleton,
											DefaultValue defaultValue)
			{
				try
				{
					// An unknown type name or a default of the wrong kind arrives here as
					// ParsingException and is reported at the type's position instead of being
					// thrown.
					setupPrimitiveType(targetSkeleton, typeValue, defaultValue);
				}
				catch (ParsingException e)
				{
					e.updateError(myError);
				}
			}

			@Override
			public BlockNode getBlockNodeQuiet(BlocksEnvironment environment)
			{
				try
				{
					return environment.getBlockNode(typeValue);
				}
				catch (ParsingException e)
				{
					e.updateError(myError);
					return null;
				}
			}
		};
	}

	/**
	 * Matching is case sensitive, except that both "string" and "String" are accepted. For
	 * example, "int" with an IntegerDefaultValue of 5 adds an int block holding 5, while "int"
	 * with a StringDefaultValue throws an invalid type error naming int and string.
	 */
	private final static void setupPrimitiveType(ShellIntDataBlock.ParameterTypeDataBlock targetSkeleton,
										 String typeName, DefaultValue defaultValue)
		  throws ParsingException
	{
		if ( typeName.equals("int") )
		{
			targetSkeleton.addIntTypeBlock(defaultValue.getIntDefaultValue());
		}
		else if ( typeName.equals("double") )
		{
			targetSkeleton.addDoubleTypeBlock(defaultValue.getDoubleDefaultValue());
		}
		else if ( typeName.equals("string" ) || typeName.equals("String") )
		{
			targetSkeleton.addStringTypeBlock(defaultValue.getStringDefaultValue());
		}
		else if ( typeName.equals("boolean") )
		{
			targetSkeleton.addBooleanTypeBlock(defaultValue.getBooleanDefaultValue());
		}
		else
		{
			// Any other name, such as "Int" or a block type name, fails as an object not found.
			throw ParsingException.createObjectNotFound("parameter type", typeName);
		}
	}

	/**
	 * Used when no default is given: each primitive type gets zero, false or an empty string.
	 */
	public final static DefaultValue UNSPECIFIED_DEFAULT =
			new DefaultValue()
			{
				@Override
				public int getIntDefaultValue() throws ParsingException
				{
					return 0;
				}

				@Override
				public double getDoubleDefaultValue() throws ParsingException
				{
					return 0.0;
				}

				@Override
				public boolean getBooleanDefaultValue() throws ParsingException
				{
					return false;
				}

				@Override
				public String getStringDefaultValue() throws ParsingException
				{
					return "";
				}
			};

	/**
	 * A string default fits only a string parameter; the other getters throw.
	 */
	public final static class StringDefaultValue implements DefaultValue
	{
		private final String value_;
		private static final String TYPE_NAME = "string";

		public StringDefaultValue(String value)
		{
			value_ = value;
		}

		@Override
		public int getIntDefaultValue() throws ParsingException
		{
			throw ParsingException.createInvalidType("int", TYPE_NAME);
		}

		@Override
		public double getDoubleDefaultValue() throws ParsingException
		{
			throw ParsingException.createInvalidType("double", TYPE_NAME);
		}

		@Override
		public String getStringDefaultValue() throws ParsingException
		{
			return value_;
		}

		@Override
		public boolean getBooleanDefaultValue() throws ParsingException
		{
			throw ParsingException.createInvalidType("boolean", TYPE_NAME);
		}
	}

	/**
	 * An int default also serves a double parameter by widening, 3 becoming 3.0, and a string
	 * parameter as decimal text, 7 becoming "7"; only boolean is refused.
	 */
	public final static class IntegerDefaultValue implements DefaultValue
	{
		private final int value_;
		private static final String TYPE_NAME = "int";

		public IntegerDefaultValue(int value)
		{
			value_ = value;
		}

		@Override
		public int getIntDefaultValue() throws ParsingException
		{
			return value_;
		}

		@Override
		public double getDoubleDefaultValue() throws ParsingException
		{
			return value_;
		}

		@Override
		public String getStringDefaultValue() throws ParsingException
		{
			return String.valueOf(value_);
		}

		@Override
		public boolean getBooleanDefaultValue() throws ParsingException
		{
			throw ParsingException.createInvalidType("boolean", TYPE_NAME);
		}
	}

	/**
	 * A double default is not narrowed to int, so 2.0 for an int parameter throws; a string
	 * parameter gets its text, such as "2.5".
	 */
	public final static class DoubleDefaultValue implements DefaultValue
	{
		private final double value_;
		private static final String TYPE_NAME = "double";

		public DoubleDefaultValue(double value)
		{
			value_ = value;
		}

		@Override
		public int getIntDefaultValue() throws ParsingException
		{
			throw ParsingException.createInvalidType("int", TYPE_NAME);
		}

		@Override
		public double getDoubleDefaultValue() throws ParsingException
		{
			return value_;
		}

		@Override
		public String getStringDefaultValue() throws ParsingException
		{
			return String.valueOf(value_);
		}

		@Override
		public boolean getBooleanDefaultValue() throws ParsingException
		{
			throw ParsingException.createInvalidType("boolean", TYPE_NAME);
		}
	}

	/**
	 * A boolean default serves a boolean parameter, and a string parameter as "true" or "false".
	 */
	public final static class BooleanDefaultValue implements DefaultValue
	{
		private final boolean value_;
		private static final String TYPE_NAME = "boolean";

		public BooleanDefaultValue(boolean value)
		{
			value_ = value;
		}

		@Override
		public int getIntDefaultValue() throws ParsingException
		{
			throw ParsingException.createInvalidType("int", TYPE_NAME);
		}

		@Override
		public double getDoubleDefaultValue() throws ParsingException
		{
			throw ParsingException.createInvalidType("double", TYPE_NAME);
		}

		@Override
		public String getStringDefaultValue() throws ParsingException
		{
			return String.valueOf(value_);
		}

		@Override
		public boolean getBooleanDefaultValue() throws ParsingException
		{
			return value_;
		}
	}

	/**
	 * One implementation per way of writing a type, so TypeBlock never tests which kind it holds.
	 */
	private static interface Handler
	{
		void createParameterType(ShellIntDataBlock.ParameterTypeDataBlock targetSkeleton,
								 DefaultValue defaultValue);

		BlockNode getBlockNodeQuiet(BlocksEnvironment environment);
	}

	/**
	 * Each getter gives the value converted for one target primitive type, or throws
	 * ParsingException when that conversion is not allowed.
	 */
	public static interface DefaultValue
	{
		int getIntDefaultValue() throws ParsingException;

		double getDoubleDefaultValue() throws ParsingException;

		String getStringDefaultValue() throws ParsingException;

		boolean getBooleanDefaultValue() throws ParsingException;
	}

	/**
	 * Parser peer that becomes a concrete default once a create method is called. The getters
	 * forward to that default, so none may be used before a create call, and a later create
	 * replaces the earlier value.
	 */
	public final static class PrimitiveDefaultValue implements PrimitiveElementPeer.Indirect, DefaultValue
	{
		private DefaultValue handler_;

		@Override
		public int getIntDefaultValue() throws ParsingException
		{
			return handler_.getIntDefaultValue();
		}

		@Override
		public double getDoubleDefaultValue() throws ParsingException
		{
			return handler_.getDoubleDefaultValue();
		}

		@Override
		public String getStringDefaultValue() throws ParsingException
		{
			return handler_.getStringDefaultValue();
		}

		@Override
		public boolean getBooleanDefaultValue() throws ParsingException
		{
			return handler_.getBooleanDefaultValue();
		}

		@Override
		public void createString(String valueValue)
		{
			handler_ = new StringDefaultValue(valueValue);
		}

		@Override
		public void createInteger(int valueValue)
		{
			handler_ = new IntegerDefaultValue(valueValue);
		}

		@Override
		public void createBoolean(boolean valueValue)
		{
			handler_ = new BooleanDefaultValue(valueValue);
		}

		@Override
		public void createDouble(double valueValue)
		{
			handler_ = new DoubleDefaultValue(valueValue);
		}
	}
}
