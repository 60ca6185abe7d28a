/*
 * Carries one mock bean name, one of its method names and a run count as a mutable value object,
 * created through the nested builder or the package-private constructor and changeable afterwards
 * through setters. Equality and hash code compare all three fields in declaration order and treat
 * two nulls as equal, so any field may be left unset. RunMockElement collects lists of these under
 * an inject bean name.
 */
package com.rensanex.legendary.mock.context.runnable.element;

import java.beans.ConstructorProperties;

/**
 * 单次mock注入的mock bean元素
 */
public class RunMockBeanElement {
    private String mockBeanName;

    private String mockBeanMethodName;

    private Integer runTimes;

    /**
     * The annotation records the constructor's parameter names, so java.beans tooling and
     * libraries that read it can map property names onto these arguments; its order must match the
     * parameter order.
     */
    @ConstructorProperties({"mockBeanName", "mockBeanMethodName", "runTimes"})
    RunMockBeanElement(final String mockBeanName, final String mockBeanMethodName, final Integer runTimes) {
        this.mockBeanName = mockBeanName;
        this.mockBeanMethodName = mockBeanMethodName;
        this.runTimes = runTimes;
    }

    public static RunMockBeanElement.RunMockBeanElementBuilder builder() {
        return new RunMockBeanElement.RunMockBeanElementBuilder();
    }

    public String getMockBeanName() {
        return this.mockBeanName;
    }

    public String getMockBeanMethodName() {
        return this.mockBeanMethodName;
    }

    public Integer getRunTimes() {
        return this.runTimes;
    }

    public void setMockBeanName(String mockBeanName) {
        this.mockBeanName = mockBeanName;
    }

    public void setMockBeanMethodName(String mockBeanMethodName) {
        this.mockBeanMethodName = mockBeanMethodName;
    }

    public void setRunTimes(Integer runTimes) {
        this.runTimes = runTimes;
    }

    /**
     * Each field is compared null-safely, so two elements with all fields null are equal while
     * null against a value is unequal; runTimes is compared with Integer.equals, so two separately
     * boxed 3s still match.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RunMockBeanElement)) {
            return false;
        } else {
            RunMockBeanElement other = (RunMockBeanElement) o;
            // Asking the other object's canEqual keeps the relation symmetric if a subclass
            // overrides canEqual to reject plain RunMockBeanElement instances.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$mockBeanName = this.getMockBeanName();
                Object other$mockBeanName = other.getMockBeanName();
                if (this$mockBeanName == null) {
                    if (other$mockBeanName != null) {
                        return false;
                    }
                } else if (!this$mockBeanName.equals(other$mockBeanName)) {
                    return false;
                }

                Object this$mockBeanMethodName = this.getMockBeanMethodName();
                Object other$mockBeanMethodName = other.getMockBeanMethodName();
                if (this$mockBeanMethodName == null) {
                    if (other$mockBeanMethodName != null) {
                        return false;
                    }
                } else if (!this$mockBeanMethodName.equals(other$mockBeanMethodName)) {
                    return false;
                }

                Object this$runTimes = this.getRunTimes();
                Object other$runTimes = other.getRunTimes();
                if (this$runTimes == null) {
                    if (other$runTimes != null) {
                        return false;
                    }
                } else if (!this$runTimes.equals(other$runTimes)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RunMockBeanElement;
    }

    /**
     * Kept consistent with equals because the same three fields feed the hash, each null
     * contributing 43; with all fields null the result is ((1*59+43)*59+43)*59+43 = 357642.
     */
    public int hashCode() {

        int PRIME = 59;
        int result = 1;
        Object $mockBeanName = this.getMockBeanName();
        result = result * PRIME + ($mockBeanName == null ? 43 : $mockBeanName.hashCode());
        Object $mockBeanMethodName = this.getMockBeanMethodName();
        result = result * PRIME + ($mockBeanMethodName == null ? 43 : $mockBeanMethodName.hashCode());
        Object $runTimes = this.getRunTimes();
        result = result * PRIME + ($runTimes == null ? 43 : $runTimes.hashCode());
        return result;
    }

    public String toString() {
        return "RunMockBeanElement(mockBeanName=" + this.getMockBeanName() + ", mockBeanMethodName=" + this.getMockBeanMethodName() + ", runTimes=" + this.getRunTimes() + ")";
    }

    /**
     * Each setter stores its value and returns the same builder for chaining; fields never set
     * stay null and are passed as null to the constructor.
     */
    public static class RunMockBeanElementBuilder {
        private String mockBeanName;

        private String mockBeanMethodName;

        private Integer runTimes;

        RunMockBeanElementBuilder() {
        }

        public RunMockBeanElement.RunMockBeanElementBuilder mockBeanName(final String mockBeanName) {
            this.mockBeanName = mockBeanName;
            return this;
        }

        public RunMockBeanElement.RunMockBeanElementBuilder mockBeanMethodName(final String mockBeanMethodName) {
            this.mockBeanMethodName = mockBeanMethodName;
            return this;
        }

        public RunMockBeanElement.RunMockBeanElementBuilder runTimes(final Integer runTimes) {
            this.runTimes = runTimes;
            return this;
        }

        /**
         * Each call creates a new element from the builder's current values, so one builder can
         * produce several elements, and later setter calls do not affect elements already built.
         */
        public RunMockBeanElement build() {
            return new RunMockBeanElement(this.mockBeanName, this.mockBeanMethodName, this.runTimes);
        }

        public String toString() {
            return "RunMockBeanElement.RunMockBeanElementBuilder(mockBeanName=" + this.mockBeanName + ", mockBeanMethodName=" + this.mockBeanMethodName + ", runTimes=" + this.runTimes + ")";
        }
    }
}
