/*
 * Assembles Helm objects from a HelmFluent: this builder itself when created from a Helm instance
 * or with no arguments, or another fluent passed to the constructor.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class HelmBuilder extends HelmFluent<HelmBuilder> implements VisitableBuilder<Helm, HelmBuilder> {
    HelmFluent<?> fluent;

    public HelmBuilder() {
        this(new Helm());
    }

    /**
     * Seeds the given fluent from an empty Helm, so build on this builder reads whatever that
     * fluent holds.
     */
    public HelmBuilder(HelmFluent<?> fluent) {
        this(fluent, new Helm());
    }

    public HelmBuilder(HelmFluent<?> fluent, Helm instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public HelmBuilder(Helm instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Helm build() {
        Helm buildable = new Helm();
        // List and object sections come from the fluent's build methods, while valueFiles and the
        // scalar fields are taken from getters as stored.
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
