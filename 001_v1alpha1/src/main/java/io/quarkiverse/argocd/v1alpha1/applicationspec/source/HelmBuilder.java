/*
 * Builds Helm objects by copying ten settings from a HelmFluent into a new Helm, following the
 * same pattern DirectoryBuilder uses for Directory. File parameters, parameters and the values
 * object come from build methods on the fluent, and the other settings are read as stored.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class HelmBuilder extends HelmFluent<HelmBuilder> implements VisitableBuilder<Helm, HelmBuilder> {

    /**
     * The fluent that build() reads from, which is this builder unless another fluent was passed
     * to a constructor.
     */
    HelmFluent<?> fluent;

    public HelmBuilder() {
        this(new Helm());
    }

    public HelmBuilder(HelmFluent<?> fluent) {
        this(fluent, new Helm());
    }

    public HelmBuilder(HelmFluent<?> fluent, Helm instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public HelmBuilder(Helm instance) {
        // Acts as its own fluent, so build() reads the values just copied from instance.
        this.fluent = this;
        this.copyInstance(instance);
    }

    public Helm build() {
        Helm buildable = new Helm();
        buildable.setFileParameters(fluent.buildFileParameters());
        buildable.setIgnoreMissingValueFiles(fluent.getIgnoreMissingValueFiles());
        buildable.setParameters(fluent.buildParameters());
        buildable.setPassCredentials(fluent.getPassCredentials());
        buildable.setReleaseName(fluent.getReleaseName());
        buildable.setSkipCrds(fluent.getSkipCrds());
        buildable.setValueFiles(fluent.getValueFiles());
        buildable.setValues(fluent.getValues());
        buildable.setValuesObject(fluent.buildValuesObject());
        buildable.setVersion(fluent.getVersion());
        return buildable;
    }

}
