/*
 * Maps ten database model classes to their matching proxy classes and forwards each object
 * operation to that proxy's static methods. Most methods first settle which model class is meant,
 * either from a passed Class or from the object's own class (taking the superclass when the object
 * is a RealmObjectProxy). They then walk an if-else chain of exact equality checks and call the
 * proxy that matches. A class outside the ten ends in throwing whatever
 * getMissingProxyClassException returns. The only field is the unmodifiable MODEL_CLASSES set, and
 * newInstance fills and then clears the object context from BaseRealm around each proxy
 * construction.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import omo.redsteedstudios.sdk.db.AccountDBModel;
import omo.redsteedstudios.sdk.db.OmoGoogleDB;
import omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel;
import omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB;
import omo.redsteedstudios.sdk.db.ProfileDBModel;
import omo.redsteedstudios.sdk.db.RealmString;
import omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB;
import omo.redsteedstudios.sdk.db.SubscriptionDBModel;
import omo.redsteedstudios.sdk.db.TokenDBModel;
import omo.redsteedstudios.sdk.db.TransactionRequestDBModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation marks this mediator as a Realm module, and the class works as a routing table.
 * Every public method except getModelClasses, getExpectedObjectSchemaInfoMap and
 * transformerApplied chooses one of ten proxy classes by exact class equality. Adding a model
 * class therefore means adding a branch to every chain, an entry to MODEL_CLASSES and an entry to
 * the schema map. If any one of these is left out, that class reaches the else branch and throws
 * in the methods that lack it.
 */
@RealmModule
public class OMOAllRealmModuleMediator extends RealmProxyMediator {

    /**
     * This field holds the fixed set of model classes this mediator can handle, built once when
     * the class is loaded. It is returned as is by getModelClasses, so every caller shares this
     * one instance.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 10 equals the number of classes added below. The set keeps no
        // insertion order, so callers iterating it must not depend on the order of the add calls.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(10);
        modelClasses.add(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class);
        modelClasses.add(omo.redsteedstudios.sdk.db.AccountDBModel.class);
        modelClasses.add(omo.redsteedstudios.sdk.db.ProfileDBModel.class);
        modelClasses.add(omo.redsteedstudios.sdk.db.RealmString.class);
        modelClasses.add(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class);
        modelClasses.add(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class);
        modelClasses.add(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class);
        modelClasses.add(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class);
        modelClasses.add(omo.redsteedstudios.sdk.db.OmoGoogleDB.class);
        modelClasses.add(omo.redsteedstudios.sdk.db.TokenDBModel.class);
        // Wrapping the set in an unmodifiable view means a caller of getModelClasses gets an
        // exception if it tries to add or remove a class. The local modelClasses reference does
        // not escape this block, so nothing can change the set behind the view.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * This method creates a proxy for the given model class, tied to a realm, a row and column
     * info. The values are not passed to the proxy constructor. Instead they are placed in the
     * shared object context for the duration of the construction, and the new proxy is returned
     * cast to the requested type.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once before the try, so the finally block clears the same
        // instance that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This call fills the context before any proxy is built, so whatever the proxy reads
            // from it during construction sees this realm, row, column info and field settings.
            // The Object parameter is cast to BaseRealm here. Because the cast happens inside the
            // try, a wrong argument type still leads to the clear in finally.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled but inside the try. If it throws, the
            // finally block still clears the context, so a rejected class leaves no realm or row
            // behind for a later caller.
            checkClass(clazz);

            // The matching uses equals on Class objects, so only the exact model class matches. A
            // subclass of a model class falls through every branch to the else branch. The branch
            // order does not change the result, because at most one equality can hold. For
            // TokenDBModel, nine comparisons fail before the tenth matches.
            if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class)) {
                // clazz.cast checks the new proxy against the requested class at runtime. Since
                // each proxy is built for the class that just matched, the cast succeeds and hands
                // back a value already typed as E.
                return clazz.cast(new omo_redsteedstudios_sdk_db_OmoSubscriptionCycleDBModelRealmProxy());
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.AccountDBModel.class)) {
                return clazz.cast(new omo_redsteedstudios_sdk_db_AccountDBModelRealmProxy());
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.ProfileDBModel.class)) {
                return clazz.cast(new omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy());
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.RealmString.class)) {
                return clazz.cast(new omo_redsteedstudios_sdk_db_RealmStringRealmProxy());
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class)) {
                return clazz.cast(new omo_redsteedstudios_sdk_db_OmoSubscriptionPlanDBRealmProxy());
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class)) {
                return clazz.cast(new omo_redsteedstudios_sdk_db_TransactionRequestDBModelRealmProxy());
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class)) {
                return clazz.cast(new omo_redsteedstudios_sdk_db_SubscriptionCyclePayAdDBRealmProxy());
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class)) {
                return clazz.cast(new omo_redsteedstudios_sdk_db_SubscriptionDBModelRealmProxy());
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoGoogleDB.class)) {
                return clazz.cast(new omo_redsteedstudios_sdk_db_OmoGoogleDBRealmProxy());
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.TokenDBModel.class)) {
                return clazz.cast(new omo_redsteedstudios_sdk_db_TokenDBModelRealmProxy());
            } else {
                // The helper returns an exception rather than throwing it, which is why the throw
                // sits here. The finally block below still runs on this path.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on the normal return, on a thrown missing-proxy exception
            // and on a failed cast alike. This keeps values from one construction from leaking
            // into the next.
            objectContext.clear();
        }
    }

    /**
     * This method returns the shared unmodifiable set of the ten model classes, not a copy. Every
     * call yields the same object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * This method copies an object into the realm, or updates a matching stored one when update is
     * true, through the proxy of the object's model class. The cache is passed through unchanged
     * to the chosen proxy, so objects reached from the first one during the same call can share
     * it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy instance is an object of a proxy class whose direct superclass is the model
        // class. For such objects the superclass gives the model class, and for plain model
        // instances their own class is used. For example, a proxy for AccountDBModel resolves to
        // AccountDBModel, and a plain new AccountDBModel resolves to the same class. Both reach
        // the same branch.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        //noinspection ConstantConditions
        if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class)) {
            // The proxy method returns the concrete model type. clazz.cast only yields an object
            // of a wildcard-typed class, so the unchecked cast to E is needed. This is what the
            // SuppressWarnings annotation on the method covers.
            return (E) clazz.cast(omo_redsteedstudios_sdk_db_OmoSubscriptionCycleDBModelRealmProxy.copyOrUpdate(realm, (OmoSubscriptionCycleDBModel) obj, update, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.AccountDBModel.class)) {
            return (E) clazz.cast(omo_redsteedstudios_sdk_db_AccountDBModelRealmProxy.copyOrUpdate(realm, (AccountDBModel) obj, update, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.ProfileDBModel.class)) {
            return (E) clazz.cast(omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy.copyOrUpdate(realm, (ProfileDBModel) obj, update, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.RealmString.class)) {
            return (E) clazz.cast(omo_redsteedstudios_sdk_db_RealmStringRealmProxy.copyOrUpdate(realm, (RealmString) obj, update, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class)) {
            return (E) clazz.cast(omo_redsteedstudios_sdk_db_OmoSubscriptionPlanDBRealmProxy.copyOrUpdate(realm, (OmoSubscriptionPlanDB) obj, update, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class)) {
            return (E) clazz.cast(omo_redsteedstudios_sdk_db_TransactionRequestDBModelRealmProxy.copyOrUpdate(realm, (TransactionRequestDBModel) obj, update, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class)) {
            return (E) clazz.cast(omo_redsteedstudios_sdk_db_SubscriptionCyclePayAdDBRealmProxy.copyOrUpdate(realm, (SubscriptionCyclePayAdDB) obj, update, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class)) {
            return (E) clazz.cast(omo_redsteedstudios_sdk_db_SubscriptionDBModelRealmProxy.copyOrUpdate(realm, (SubscriptionDBModel) obj, update, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoGoogleDB.class)) {
            return (E) clazz.cast(omo_redsteedstudios_sdk_db_OmoGoogleDBRealmProxy.copyOrUpdate(realm, (OmoGoogleDB) obj, update, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TokenDBModel.class)) {
            return (E) clazz.cast(omo_redsteedstudios_sdk_db_TokenDBModelRealmProxy.copyOrUpdate(realm, (TokenDBModel) obj, update, cache));
        } else {
            // Any object whose resolved class is not one of the ten, including a subclass of a
            // model class, ends here. This happens before any proxy is called, so nothing is
            // written for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This method inserts one object through its proxy's insert and returns nothing. The
     * caller-supplied cache map is handed to the proxy unchanged, so a caller inserting several
     * objects can reuse one map across calls.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This line resolves the class the same way as copyOrUpdate, so a proxy instance and a
        // plain instance of the same model take the same branch.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class)) {
            // The cast to the model type is safe here, because the branch was chosen by the
            // object's resolved class.
            omo_redsteedstudios_sdk_db_OmoSubscriptionCycleDBModelRealmProxy.insert(realm, (OmoSubscriptionCycleDBModel) object, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.AccountDBModel.class)) {
            omo_redsteedstudios_sdk_db_AccountDBModelRealmProxy.insert(realm, (AccountDBModel) object, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.ProfileDBModel.class)) {
            omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy.insert(realm, (ProfileDBModel) object, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.RealmString.class)) {
            omo_redsteedstudios_sdk_db_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class)) {
            omo_redsteedstudios_sdk_db_OmoSubscriptionPlanDBRealmProxy.insert(realm, (OmoSubscriptionPlanDB) object, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class)) {
            omo_redsteedstudios_sdk_db_TransactionRequestDBModelRealmProxy.insert(realm, (TransactionRequestDBModel) object, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class)) {
            omo_redsteedstudios_sdk_db_SubscriptionCyclePayAdDBRealmProxy.insert(realm, (SubscriptionCyclePayAdDB) object, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class)) {
            omo_redsteedstudios_sdk_db_SubscriptionDBModelRealmProxy.insert(realm, (SubscriptionDBModel) object, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoGoogleDB.class)) {
            omo_redsteedstudios_sdk_db_OmoGoogleDBRealmProxy.insert(realm, (OmoGoogleDB) object, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TokenDBModel.class)) {
            omo_redsteedstudios_sdk_db_TokenDBModelRealmProxy.insert(realm, (TokenDBModel) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This method inserts a whole collection with one shared cache map. Only the first element's
     * class is inspected, and that class picks the proxy used for every remaining element as well.
     * An empty collection skips all the work and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The map is sized to the collection so it can hold one entry per object without growing.
        // The same map goes to the single-object call and then to the iterator call, so both share
        // what was recorded.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With an empty collection, hasNext is false on the first check, so no class is resolved
        // and no proxy is called.
        if (iterator.hasNext()) {
            //  remember the first object to figure out the real class of the object
            object = iterator.next();
            // The class of this first element stands for the whole collection. For example, in a
            // list of three TokenDBModel objects only the first is inspected, and the TokenDBModel
            // proxy then receives all three.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class)) {
                omo_redsteedstudios_sdk_db_OmoSubscriptionCycleDBModelRealmProxy.insert(realm, (OmoSubscriptionCycleDBModel) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.AccountDBModel.class)) {
                omo_redsteedstudios_sdk_db_AccountDBModelRealmProxy.insert(realm, (AccountDBModel) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.ProfileDBModel.class)) {
                omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy.insert(realm, (ProfileDBModel) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.RealmString.class)) {
                omo_redsteedstudios_sdk_db_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class)) {
                omo_redsteedstudios_sdk_db_OmoSubscriptionPlanDBRealmProxy.insert(realm, (OmoSubscriptionPlanDB) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class)) {
                omo_redsteedstudios_sdk_db_TransactionRequestDBModelRealmProxy.insert(realm, (TransactionRequestDBModel) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class)) {
                omo_redsteedstudios_sdk_db_SubscriptionCyclePayAdDBRealmProxy.insert(realm, (SubscriptionCyclePayAdDB) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class)) {
                omo_redsteedstudios_sdk_db_SubscriptionDBModelRealmProxy.insert(realm, (SubscriptionDBModel) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoGoogleDB.class)) {
                omo_redsteedstudios_sdk_db_OmoGoogleDBRealmProxy.insert(realm, (OmoGoogleDB) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.TokenDBModel.class)) {
                omo_redsteedstudios_sdk_db_TokenDBModelRealmProxy.insert(realm, (TokenDBModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The first element has already been inserted by the chain above, and the iterator now
            // points past it. A one-element collection stops here. Otherwise the remaining
            // elements go to the proxy's iterator-taking insert in a single call.
            if (iterator.hasNext()) {
                if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class)) {
                    // The iterator is handed over already advanced. In the three-element example,
                    // this overload sees only the second and third objects, so the first is not
                    // inserted twice.
                    omo_redsteedstudios_sdk_db_OmoSubscriptionCycleDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.AccountDBModel.class)) {
                    omo_redsteedstudios_sdk_db_AccountDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.ProfileDBModel.class)) {
                    omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.RealmString.class)) {
                    omo_redsteedstudios_sdk_db_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class)) {
                    omo_redsteedstudios_sdk_db_OmoSubscriptionPlanDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class)) {
                    omo_redsteedstudios_sdk_db_TransactionRequestDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class)) {
                    omo_redsteedstudios_sdk_db_SubscriptionCyclePayAdDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class)) {
                    omo_redsteedstudios_sdk_db_SubscriptionDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoGoogleDB.class)) {
                    omo_redsteedstudios_sdk_db_OmoGoogleDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.TokenDBModel.class)) {
                    omo_redsteedstudios_sdk_db_TokenDBModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * This method inserts the object, or updates an existing stored one, through its proxy's
     * insertOrUpdate. It returns nothing, and the cache map is passed through as supplied by the
     * caller.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // The class is resolved as in the other object-taking methods. A proxy instance maps to
        // its superclass, and any other object keeps its own class.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class)) {
            omo_redsteedstudios_sdk_db_OmoSubscriptionCycleDBModelRealmProxy.insertOrUpdate(realm, (OmoSubscriptionCycleDBModel) obj, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.AccountDBModel.class)) {
            omo_redsteedstudios_sdk_db_AccountDBModelRealmProxy.insertOrUpdate(realm, (AccountDBModel) obj, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.ProfileDBModel.class)) {
            omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy.insertOrUpdate(realm, (ProfileDBModel) obj, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.RealmString.class)) {
            omo_redsteedstudios_sdk_db_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class)) {
            omo_redsteedstudios_sdk_db_OmoSubscriptionPlanDBRealmProxy.insertOrUpdate(realm, (OmoSubscriptionPlanDB) obj, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class)) {
            omo_redsteedstudios_sdk_db_TransactionRequestDBModelRealmProxy.insertOrUpdate(realm, (TransactionRequestDBModel) obj, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class)) {
            omo_redsteedstudios_sdk_db_SubscriptionCyclePayAdDBRealmProxy.insertOrUpdate(realm, (SubscriptionCyclePayAdDB) obj, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class)) {
            omo_redsteedstudios_sdk_db_SubscriptionDBModelRealmProxy.insertOrUpdate(realm, (SubscriptionDBModel) obj, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoGoogleDB.class)) {
            omo_redsteedstudios_sdk_db_OmoGoogleDBRealmProxy.insertOrUpdate(realm, (OmoGoogleDB) obj, cache);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TokenDBModel.class)) {
            omo_redsteedstudios_sdk_db_TokenDBModelRealmProxy.insertOrUpdate(realm, (TokenDBModel) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This method has the same structure as the collection insert above, but calls insertOrUpdate
     * on the proxy. The first element picks the proxy class and is processed alone. The rest of
     * the iterator then goes to that proxy in one call.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One map, sized to the collection, is shared by the first-element call and the iterator
        // call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  remember the first object to figure out the real class of the object
            object = iterator.next();
            // Only this first element's class is checked. Later elements are not checked here and
            // are cast by whatever the proxy's iterator overload does.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class)) {
                omo_redsteedstudios_sdk_db_OmoSubscriptionCycleDBModelRealmProxy.insertOrUpdate(realm, (OmoSubscriptionCycleDBModel) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.AccountDBModel.class)) {
                omo_redsteedstudios_sdk_db_AccountDBModelRealmProxy.insertOrUpdate(realm, (AccountDBModel) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.ProfileDBModel.class)) {
                omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy.insertOrUpdate(realm, (ProfileDBModel) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.RealmString.class)) {
                omo_redsteedstudios_sdk_db_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class)) {
                omo_redsteedstudios_sdk_db_OmoSubscriptionPlanDBRealmProxy.insertOrUpdate(realm, (OmoSubscriptionPlanDB) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class)) {
                omo_redsteedstudios_sdk_db_TransactionRequestDBModelRealmProxy.insertOrUpdate(realm, (TransactionRequestDBModel) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class)) {
                omo_redsteedstudios_sdk_db_SubscriptionCyclePayAdDBRealmProxy.insertOrUpdate(realm, (SubscriptionCyclePayAdDB) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class)) {
                omo_redsteedstudios_sdk_db_SubscriptionDBModelRealmProxy.insertOrUpdate(realm, (SubscriptionDBModel) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoGoogleDB.class)) {
                omo_redsteedstudios_sdk_db_OmoGoogleDBRealmProxy.insertOrUpdate(realm, (OmoGoogleDB) object, cache);
            } else if (clazz.equals(omo.redsteedstudios.sdk.db.TokenDBModel.class)) {
                omo_redsteedstudios_sdk_db_TokenDBModelRealmProxy.insertOrUpdate(realm, (TokenDBModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // This call is skipped for a one-element collection. For larger ones, the iterator
            // passed on starts at the second element.
            if (iterator.hasNext()) {
                if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class)) {
                    omo_redsteedstudios_sdk_db_OmoSubscriptionCycleDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.AccountDBModel.class)) {
                    omo_redsteedstudios_sdk_db_AccountDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.ProfileDBModel.class)) {
                    omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.RealmString.class)) {
                    omo_redsteedstudios_sdk_db_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class)) {
                    omo_redsteedstudios_sdk_db_OmoSubscriptionPlanDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class)) {
                    omo_redsteedstudios_sdk_db_TransactionRequestDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class)) {
                    omo_redsteedstudios_sdk_db_SubscriptionCyclePayAdDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class)) {
                    omo_redsteedstudios_sdk_db_SubscriptionDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoGoogleDB.class)) {
                    omo_redsteedstudios_sdk_db_OmoGoogleDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(omo.redsteedstudios.sdk.db.TokenDBModel.class)) {
                    omo_redsteedstudios_sdk_db_TokenDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * This method builds a copy of the object that is not tied to the realm, following references
     * to at most maxDepth levels. Unlike the other methods, it always takes the superclass. So
     * realmObject must be a proxy instance; a plain model instance would resolve to its parent
     * class, match no branch and reach the else branch.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class)) {
            // The starting depth of 0 marks the passed object as the top level. maxDepth then
            // limits how far the proxy descends from it, and the cache map is passed through so
            // the proxy can reuse copies within the call.
            return clazz.cast(omo_redsteedstudios_sdk_db_OmoSubscriptionCycleDBModelRealmProxy.createDetachedCopy((OmoSubscriptionCycleDBModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.AccountDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_AccountDBModelRealmProxy.createDetachedCopy((AccountDBModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.ProfileDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy.createDetachedCopy((ProfileDBModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.RealmString.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_OmoSubscriptionPlanDBRealmProxy.createDetachedCopy((OmoSubscriptionPlanDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_TransactionRequestDBModelRealmProxy.createDetachedCopy((TransactionRequestDBModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_SubscriptionCyclePayAdDBRealmProxy.createDetachedCopy((SubscriptionCyclePayAdDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_SubscriptionDBModelRealmProxy.createDetachedCopy((SubscriptionDBModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoGoogleDB.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_OmoGoogleDBRealmProxy.createDetachedCopy((OmoGoogleDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TokenDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_TokenDBModelRealmProxy.createDetachedCopy((TokenDBModel) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This method creates or updates an object of the requested class from a JSONObject. The
     * update flag is passed unchanged to the proxy. JSONException from the proxy propagates to the
     * caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {

        // The check runs before any branch, so whatever it raises happens before any proxy reads
        // the JSON.
        checkClass(clazz);

        // Here the class comes from the caller, not from an object. No superclass step is needed,
        // and the proxy's result is cast to the requested type.
        if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_OmoSubscriptionCycleDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.AccountDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_AccountDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.ProfileDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.RealmString.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_OmoSubscriptionPlanDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_TransactionRequestDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_SubscriptionCyclePayAdDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_SubscriptionDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoGoogleDB.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_OmoGoogleDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TokenDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_TokenDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This method builds a new object from a streaming JsonReader positioned by the caller. Unlike
     * the JSONObject variant, there is no update flag. IOException from reading the stream
     * propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {

        // checkClass runs before the reader is touched, so whatever it raises leaves the stream
        // where the caller left it.
        checkClass(clazz);

        if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_OmoSubscriptionCycleDBModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.AccountDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_AccountDBModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.ProfileDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.RealmString.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_OmoSubscriptionPlanDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_TransactionRequestDBModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_SubscriptionCyclePayAdDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_SubscriptionDBModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoGoogleDB.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_OmoGoogleDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TokenDBModel.class)) {
            return clazz.cast(omo_redsteedstudios_sdk_db_TokenDBModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This method returns the column information for one model class by asking its proxy to build
     * it from the schema info. The schemaInfo is passed through unchanged, and the method keeps no
     * result between calls.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Each proxy builds its own ColumnInfo from the schema, so the returned object is specific
        // to the matched class.
        if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class)) {
            return omo_redsteedstudios_sdk_db_OmoSubscriptionCycleDBModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.AccountDBModel.class)) {
            return omo_redsteedstudios_sdk_db_AccountDBModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.ProfileDBModel.class)) {
            return omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.RealmString.class)) {
            return omo_redsteedstudios_sdk_db_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class)) {
            return omo_redsteedstudios_sdk_db_OmoSubscriptionPlanDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class)) {
            return omo_redsteedstudios_sdk_db_TransactionRequestDBModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class)) {
            return omo_redsteedstudios_sdk_db_SubscriptionCyclePayAdDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class)) {
            return omo_redsteedstudios_sdk_db_SubscriptionDBModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoGoogleDB.class)) {
            return omo_redsteedstudios_sdk_db_OmoGoogleDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TokenDBModel.class)) {
            return omo_redsteedstudios_sdk_db_TokenDBModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This method returns a fixed string literal per class instead of calling Class.getSimpleName.
     * Each literal currently equals the class's simple name. Renaming a model class without
     * editing its literal here would make the two differ.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class)) {
            // The string returned is the literal written here. For OmoSubscriptionCycleDBModel it
            // is "OmoSubscriptionCycleDBModel", with no package prefix.
            return "OmoSubscriptionCycleDBModel";
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.AccountDBModel.class)) {
            return "AccountDBModel";
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.ProfileDBModel.class)) {
            return "ProfileDBModel";
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class)) {
            return "OmoSubscriptionPlanDB";
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class)) {
            return "TransactionRequestDBModel";
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class)) {
            return "SubscriptionCyclePayAdDB";
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class)) {
            return "SubscriptionDBModel";
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.OmoGoogleDB.class)) {
            return "OmoGoogleDB";
        } else if (clazz.equals(omo.redsteedstudios.sdk.db.TokenDBModel.class)) {
            return "TokenDBModel";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This method builds a new map on every call, pairing each of the ten model classes with the
     * schema info its proxy expects. Its keys are the same ten classes as in MODEL_CLASSES.
     * Callers may change the returned map without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 10 matches the ten put calls below. Each call asks every proxy afresh
        // for its expected schema info.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(10);
        infoMap.put(omo.redsteedstudios.sdk.db.OmoSubscriptionCycleDBModel.class, omo_redsteedstudios_sdk_db_OmoSubscriptionCycleDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(omo.redsteedstudios.sdk.db.AccountDBModel.class, omo_redsteedstudios_sdk_db_AccountDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(omo.redsteedstudios.sdk.db.ProfileDBModel.class, omo_redsteedstudios_sdk_db_ProfileDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(omo.redsteedstudios.sdk.db.RealmString.class, omo_redsteedstudios_sdk_db_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(omo.redsteedstudios.sdk.db.OmoSubscriptionPlanDB.class, omo_redsteedstudios_sdk_db_OmoSubscriptionPlanDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(omo.redsteedstudios.sdk.db.TransactionRequestDBModel.class, omo_redsteedstudios_sdk_db_TransactionRequestDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(omo.redsteedstudios.sdk.db.SubscriptionCyclePayAdDB.class, omo_redsteedstudios_sdk_db_SubscriptionCyclePayAdDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(omo.redsteedstudios.sdk.db.SubscriptionDBModel.class, omo_redsteedstudios_sdk_db_SubscriptionDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(omo.redsteedstudios.sdk.db.OmoGoogleDB.class, omo_redsteedstudios_sdk_db_OmoGoogleDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(omo.redsteedstudios.sdk.db.TokenDBModel.class, omo_redsteedstudios_sdk_db_TokenDBModelRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * This method returns a constant true on every call and reads no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
