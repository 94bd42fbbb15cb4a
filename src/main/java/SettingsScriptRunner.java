import java.io.File;

import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.initialization.Settings;
import org.gradle.api.initialization.dsl.ScriptHandler;
import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.internal.initialization.ScriptHandlerFactory;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.internal.properties.GradleProperties;
import org.gradle.groovy.scripts.ScriptSource;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.initialization.SettingsFactory;
import org.gradle.internal.instantiation.InstantiatorFactory;
import org.gradle.internal.resource.TextFileResourceLoader;
import org.gradle.internal.service.DefaultServiceRegistry;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Example: does Gradle's part for the compiled settings script. It creates a settings object for a
 * workspace directory, gives the script its source, that settings object and its services, and runs it.
 * Nothing here resolves the declared classpath: that is Gradle's next step.
 */
public class SettingsScriptRunner {

    /** Evaluates the script for the workspace directory and hands back the settings it configured. */
    public static Settings evaluate(File workspaceDir) {
        // The one absolute directory serves the project, the settings file and the settings
        // object, so a relative argument resolves only once, against the working directory.
        File dir = workspaceDir.getAbsoluteFile();
        // The built project is used only to reach a Gradle instance and its build services.
        GradleInternal gradle = ((ProjectInternal) ProjectBuilder.builder().withProjectDir(dir).build()).getGradle();
        ServiceRegistry buildServices = gradle.getServices();
        ScriptSource source = new TextResourceScriptSource(
            buildServices.get(TextFileResourceLoader.class).loadFile("settings file", new File(dir, "settings.gradle")));
        SettingsInternal settings = new SettingsFactory(
            buildServices.get(InstantiatorFactory.class).decorateLenient(buildServices), buildServices,
            buildServices.get(ScriptHandlerFactory.class)).createSettings(gradle, dir, source,
            buildServices.get(GradleProperties.class), gradle.getStartParameter(), gradle.getClassLoaderScope()).getSettings();
        // A child registry adds the script handler without changing the settings' own services.
        // The script asks for it while running, and without it run fails with
        // UnknownServiceException.
        DefaultServiceRegistry scriptServices = new DefaultServiceRegistry(settings.getServices());
        scriptServices.add(ScriptHandler.class, settings.getBuildscript());
        run(source, settings, scriptServices);
        return settings;
    }

    /** Runs the script against the settings with the given services, as Gradle does. */
    static void run(ScriptSource source, Settings settings, ServiceRegistry services) {
        // Source and target are set before run, which executes the script body.
        settings_cjbe32a8y65h1aot8tph034f6 script = new settings_cjbe32a8y65h1aot8tph034f6();
        script.setScriptSource(source);
        script.init(settings, services);
        script.run();
    }

    /** Prints what the script declared for the workspace directory named as the one argument. */
    public static void main(String[] args) {
        // Exactly one argument is expected, and only the first is read.
        ScriptHandler buildscript = evaluate(new File(args[0])).getBuildscript();
        for (Dependency dependency : buildscript.getConfigurations().getByName("classpath").getDependencies()) {
            System.out.println("classpath " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
        }
        for (ArtifactRepository repository : buildscript.getRepositories()) {
            // Every declared repository must carry a URL, and any other kind fails this cast.
            System.out.println("repository " + repository.getName() + " " + ((UrlArtifactRepository) repository).getUrl());
        }
    }
}
