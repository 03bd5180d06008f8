/*
 * MultiSpecDetails gathers the parameters of one multi specification as a linked chain. Each new
 * parameter points at the one before it, and parametersEnd_ holds the newest. resolutionPass walks
 * the chain back to the oldest parameter and then applies each one in declaration order to the
 * multi skeleton and the related block.
 */
package walnut.compile.base;

import org.ffd2.solar.exceptions.ParsingException;
import org.ffd2.solar.language.SpecificCommonErrorOutput;

import walnut.austen.peg.base.MultiSpecPatternPeer;
import walnut.skeletonx.shellconnect.designz.ShellIntDataBlock.NodeDefDataBlock.ChildElementDataBlock.MultiDataBlock;

public class MultiSpecDetails implements MultiSpecPatternPeer
{
    private final SpecificCommonErrorOutput error_;
    /**
     * The newest parameter, or null when none were declared. Each parameter keeps a link to the
     * one declared before it.
     */
    private Parameter parametersEnd_;
    private MultiDataBlock multiSkeleton_; 

    public MultiSpecDetails(final SpecificCommonErrorOutput error)
    {
        error_ = error;
    }

    /**
     * The skeleton is stored before the chain runs. With no parameters, storing it is all this
     * method does.
     */
    public void resolutionPass(final MultiDataBlock multiSkeleton,BlockNode relatedBlock)
    {
        multiSkeleton_ = multiSkeleton;
        if(parametersEnd_!=null)
        {
            parametersEnd_.resolutionPass(multiSkeleton,relatedBlock);
        }
    }

    private static interface Parameter
    {
        void resolutionPass(final MultiDataBlock multiSkeleton,final BlockNode relatedBlock);
    }
    
    private static abstract class AbstractParameter implements Parameter
    {
        private final Parameter previous_;
        public AbstractParameter(Parameter previous)
        {
            previous_ = previous;
        }
        /**
         * Final so that every parameter recurses into its predecessor first. For parameters a then
         * b, a is applied before b.
         */
        @Override
        public final void resolutionPass(final MultiDataBlock multiSkeleton,final BlockNode relatedBlock)
        {
            if(previous_!=null)
            {
                previous_.resolutionPass(multiSkeleton,relatedBlock);
            }
            resolutionPassImpl(multiSkeleton, relatedBlock);
        }
        public abstract void resolutionPassImpl(final MultiDataBlock multiSkeleton,final BlockNode relatedBlock);
        
    }
    
    @Override
    public void end()
    {
        // do nothing
    }

    /**
     * The position is captured now and used only if createIndexRef fails during resolution. The
     * error is reported at the field name.
     */
    @Override
    public void addOptionIndexOfMultiSpecParameterForParameter(final String fieldName, final int fieldNameLine, final int fieldNameCharacter)
    {
        final SpecificCommonErrorOutput error = error_.createAdjusted(fieldNameLine,fieldNameCharacter);
        parametersEnd_ = new AbstractParameter(parametersEnd_)
        {
            @Override
            public void resolutionPassImpl(MultiDataBlock multiSkeleton, BlockNode relatedBlock)
            {
                try
                {
                    relatedBlock.createIndexRef(fieldName,multiSkeleton);
                }
                catch (ParsingException e)
                {
                    e.updateError(error);
                }
            }
        };
    }

}
