/*
 * Groups a list of RunMockBeanElement entries under a single mock inject bean name, as a mutable
 * value object built through the nested builder or the package-private constructor. The list
 * reference is stored as given rather than copied, so equality and hash follow the list's current
 * contents and the entries' own equals and hashCode.
 */
package com.rensanex.legendary.mock.context.runnable.element;

import java.beans.ConstructorProperties;
import java.util.List;

public class RunMockElement {
    private String mockInjectBeanName;

    /**
     * Holds the caller's list directly; adding or removing entries after this element is placed in
     * a hash-based collection changes its hash code.
     */
    private List<RunMockBeanElement> runMockBeanElements;

    /**
     * The names listed here must stay in the same order as the constructor arguments for tools
     * that read ConstructorProperties.
     */
    @ConstructorProperties({"mockInjectBeanName", "runMockBeanElements"})
    RunMockElement(final String mockInjectBeanName, final List<RunMockBeanElement> runMockBeanElements) {
        this.mockInjectBeanName = mockInjectBeanName;
        this.runMockBeanElements = runMockBeanElements;
    }

    public static RunMockElement.RunMockElementBuilder builder() {
        return new RunMockElement.RunMockElementBuilder();
    }

    public String getMockInjectBeanName() {
        return this.mockInjectBeanName;
    }

    public List<RunMockBeanElement> getRunMockBeanElements() {
        return this.runMockBeanElements;
    }

    public void setMockInjectBeanName(String mockInjectBeanName) {
        this.mockInjectBeanName = mockInjectBeanName;
    }

    public void setRunMockBeanElements(List<RunMockBeanElement> runMockBeanElements) {
        this.runMockBeanElements = runMockBeanElements;
    }

    /**
     * A null list equals only another null list, and an empty list is not null, so an element with
     * an empty list differs from one with none; lists compare by List.equals, which is
     * order-sensitive, so the same entries in another order make the objects unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RunMockElement)) {
            return false;
        } else {
            RunMockElement other = (RunMockElement) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$mockInjectBeanName = this.getMockInjectBeanName();
                Object other$mockInjectBeanName = other.getMockInjectBeanName();
                if (this$mockInjectBeanName == null) {
                    if (other$mockInjectBeanName != null) {
                        return false;
                    }
                } else if (!this$mockInjectBeanName.equals(other$mockInjectBeanName)) {
                    return false;
                }

                Object this$runMockBeanElements = this.getRunMockBeanElements();
                Object other$runMockBeanElements = other.getRunMockBeanElements();
                if (this$runMockBeanElements == null) {
                    if (other$runMockBeanElements != null) {
                        return false;
                    }
                } else if (!this$runMockBeanElements.equals(other$runMockBeanElements)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RunMockElement;
    }

    /**
     * With both fields null the hash is (1*59+43)*59+43 = 6061; a non-null list contributes
     * List.hashCode, which combines its entries' hash codes.
     */
    public int hashCode() {

        int PRIME = 59;
        int result = 1;
        Object $mockInjectBeanName = this.getMockInjectBeanName();
        result = result * PRIME + ($mockInjectBeanName == null ? 43 : $mockInjectBeanName.hashCode());
        Object $runMockBeanElements = this.getRunMockBeanElements();
        result = result * PRIME + ($runMockBeanElements == null ? 43 : $runMockBeanElements.hashCode());
        return result;
    }

    public String toString() {
        return "RunMockElement(mockInjectBeanName=" + this.getMockInjectBeanName() + ", runMockBeanElements=" + this.getRunMockBeanElements() + ")";
    }

    public static class RunMockElementBuilder {
        private String mockInjectBeanName;

        private List<RunMockBeanElement> runMockBeanElements;

        RunMockElementBuilder() {
        }

        public RunMockElement.RunMockElementBuilder mockInjectBeanName(final String mockInjectBeanName) {
            this.mockInjectBeanName = mockInjectBeanName;
            return this;
        }

        /**
         * Stores the reference without copying, and build passes that same list to the new
         * element, so several elements built from one builder share one list.
         */
        public RunMockElement.RunMockElementBuilder runMockBeanElements(final List<RunMockBeanElement> runMockBeanElements) {
            this.runMockBeanElements = runMockBeanElements;
            return this;
        }

        public RunMockElement build() {
            return new RunMockElement(this.mockInjectBeanName, this.runMockBeanElements);
        }

        public String toString() {
            return "RunMockElement.RunMockElementBuilder(mockInjectBeanName=" + this.mockInjectBeanName + ", runMockBeanElements=" + this.runMockBeanElements + ")";
        }
    }
}
