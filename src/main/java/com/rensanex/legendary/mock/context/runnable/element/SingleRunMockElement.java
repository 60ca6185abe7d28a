/*
 * Names one mock target by three strings: the inject bean, the mock bean and that bean's method.
 * It holds the same names that RunMockElement and RunMockBeanElement spread over two levels, but
 * without a run count. Instances come from the nested builder or the package-private constructor
 * and can be changed later through setters. Equality and hash code cover all three strings,
 * null-tolerant, so instances work as keys in sets and maps as long as they are not mutated while
 * stored.
 */
package com.rensanex.legendary.mock.context.runnable.element;

import java.beans.ConstructorProperties;

/**
 * 单次mock测试的mock元素
 */
public class SingleRunMockElement {
    /**
     * The three names are independent fields; nothing here checks that they are non-empty or that
     * they refer to one another.
     */
    private String runMockInjectBeanName;

    private String runMockBeanName;

    private String runMockBeanMethodName;

    /**
     * Parameter names are listed in constructor order so tools reading java.beans
     * ConstructorProperties can bind properties by name; renaming a property without updating this
     * list leaves the names out of step.
     */
    @ConstructorProperties({"runMockInjectBeanName", "runMockBeanName", "runMockBeanMethodName"})
    SingleRunMockElement(final String runMockInjectBeanName, final String runMockBeanName, final String runMockBeanMethodName) {
        this.runMockInjectBeanName = runMockInjectBeanName;
        this.runMockBeanName = runMockBeanName;
        this.runMockBeanMethodName = runMockBeanMethodName;
    }

    public static SingleRunMockElement.SingleRunMockElementBuilder builder() {
        return new SingleRunMockElement.SingleRunMockElementBuilder();
    }

    public String getRunMockInjectBeanName() {
        return this.runMockInjectBeanName;
    }

    public String getRunMockBeanName() {
        return this.runMockBeanName;
    }

    public String getRunMockBeanMethodName() {
        return this.runMockBeanMethodName;
    }

    public void setRunMockInjectBeanName(String runMockInjectBeanName) {
        this.runMockInjectBeanName = runMockInjectBeanName;
    }

    public void setRunMockBeanName(String runMockBeanName) {
        this.runMockBeanName = runMockBeanName;
    }

    public void setRunMockBeanMethodName(String runMockBeanMethodName) {
        this.runMockBeanMethodName = runMockBeanMethodName;
    }

    /**
     * Strings compare by content, each pair null-safely, and the first differing field returns
     * false at once, so an element with only runMockBeanMethodName set equals another only if that
     * name matches and the other two are null there as well.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SingleRunMockElement)) {
            return false;
        } else {
            SingleRunMockElement other = (SingleRunMockElement) o;
            // Delegating to other.canEqual keeps equals symmetric when a subclass narrows
            // canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$runMockInjectBeanName = this.getRunMockInjectBeanName();
                Object other$runMockInjectBeanName = other.getRunMockInjectBeanName();
                if (this$runMockInjectBeanName == null) {
                    if (other$runMockInjectBeanName != null) {
                        return false;
                    }
                } else if (!this$runMockInjectBeanName.equals(other$runMockInjectBeanName)) {
                    return false;
                }

                Object this$runMockBeanName = this.getRunMockBeanName();
                Object other$runMockBeanName = other.getRunMockBeanName();
                if (this$runMockBeanName == null) {
                    if (other$runMockBeanName != null) {
                        return false;
                    }
                } else if (!this$runMockBeanName.equals(other$runMockBeanName)) {
                    return false;
                }

                Object this$runMockBeanMethodName = this.getRunMockBeanMethodName();
                Object other$runMockBeanMethodName = other.getRunMockBeanMethodName();
                if (this$runMockBeanMethodName == null) {
                    if (other$runMockBeanMethodName != null) {
                        return false;
                    }
                } else if (!this$runMockBeanMethodName.equals(other$runMockBeanMethodName)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SingleRunMockElement;
    }

    /**
     * The hash mixes the three fields in declaration order with multiplier 59 and 43 for each
     * null; all null gives 357642, and because only these fields are used, equal elements always
     * hash alike.
     */
    public int hashCode() {

        int PRIME = 59;
        int result = 1;
        Object $runMockInjectBeanName = this.getRunMockInjectBeanName();
        result = result * PRIME + ($runMockInjectBeanName == null ? 43 : $runMockInjectBeanName.hashCode());
        Object $runMockBeanName = this.getRunMockBeanName();
        result = result * PRIME + ($runMockBeanName == null ? 43 : $runMockBeanName.hashCode());
        Object $runMockBeanMethodName = this.getRunMockBeanMethodName();
        result = result * PRIME + ($runMockBeanMethodName == null ? 43 : $runMockBeanMethodName.hashCode());
        return result;
    }

    public String toString() {
        return "SingleRunMockElement(runMockInjectBeanName=" + this.getRunMockInjectBeanName() + ", runMockBeanName=" + this.getRunMockBeanName() + ", runMockBeanMethodName=" + this.getRunMockBeanMethodName() + ")";
    }

    /**
     * Setters chain by returning this; unset names remain null, and build can be called
     * repeatedly, each time producing a separate element from the current values.
     */
    public static class SingleRunMockElementBuilder {
        private String runMockInjectBeanName;

        private String runMockBeanName;

        private String runMockBeanMethodName;

        SingleRunMockElementBuilder() {
        }

        public SingleRunMockElement.SingleRunMockElementBuilder runMockInjectBeanName(final String runMockInjectBeanName) {
            this.runMockInjectBeanName = runMockInjectBeanName;
            return this;
        }

        public SingleRunMockElement.SingleRunMockElementBuilder runMockBeanName(final String runMockBeanName) {
            this.runMockBeanName = runMockBeanName;
            return this;
        }

        public SingleRunMockElement.SingleRunMockElementBuilder runMockBeanMethodName(final String runMockBeanMethodName) {
            this.runMockBeanMethodName = runMockBeanMethodName;
            return this;
        }

        public SingleRunMockElement build() {
            return new SingleRunMockElement(this.runMockInjectBeanName, this.runMockBeanName, this.runMockBeanMethodName);
        }

        /**
         * Prints the builder's pending values, nulls included, which shows what build would
         * produce.
         */
        public String toString() {
            return "SingleRunMockElement.SingleRunMockElementBuilder(runMockInjectBeanName=" + this.runMockInjectBeanName + ", runMockBeanName=" + this.runMockBeanName + ", runMockBeanMethodName=" + this.runMockBeanMethodName + ")";
        }
    }
}
