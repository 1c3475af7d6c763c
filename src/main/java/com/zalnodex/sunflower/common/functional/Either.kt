package com.zalnodex.sunflower.common.functional

/**
 * Represents a value of one of two possible types (a disjoint union.)
 * Instances of [Either] are either an instance of [Left] or [Right].
 * FP Convention dictates that [Left] is used for failure
 * and [Right] is used for success.
 *
 *  * @see Left
 * @see Right
 */
sealed class Either<out L, out R> {

  /** * Represents the left side of [Either] class which by convention is a "Failure".*/
  data class Left<out L>(val a: L) : Either<L, Nothing>()

  /**
   * Represents the right side of [Either] class which by convention is a "Success".
   */
  data class Right<out R>(val b: R) : Either<Nothing, R>()

  /**
   * Runs only the function for the side present and returns its result. A default lambda ignores
   * that side.
   */
  fun either(fnL: (L) -> Any = {}, fnR: (R) -> Any = {}): Any =
      when (this) {
        is Left -> fnL(a)
        is Right -> fnR(b)
      }

  /**
   * Returns `true` if this is a [Left], `false` otherwise.
   */
  val isLeft get() = this is Left<L>
  /**
   * Returns `true` if this is a [Right], `false` otherwise.
   */
  val isRight get() = this is Right<R>

  /**
   * These are members, so an existing Either instance is needed to call them.
   */
  fun <L> left(a: L) = Left(a)
  fun <R> right(b: R) = Right(b)
}

/**
 * Composes left to right: f.c(g) applied to x gives g(f(x)).
 */
fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C = { f(invoke(it)) }

/**
 * A Left skips fn and is rebuilt with the same value. Only a Right reaches fn.
 */
fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    when (this) {
      is Either.Left -> Either.Left(a)
      is Either.Right -> fn(b)
    }

/**
 * The result of fn is wrapped in Right, and a Left passes through unchanged.
 */
fun <T, L, R> Either<L, R>.map(fn: (R) -> (T)): Either<L, T> = this.flatMap(fn.c(::right))
